/*
 * Serializable holder for a mutable list of directory name strings.
 */
package com.cyrivia.filerecovery.model

import java.io.Serializable
import java.util.ArrayList

class DirImage(var dirName: ArrayList<String>) : Serializable
