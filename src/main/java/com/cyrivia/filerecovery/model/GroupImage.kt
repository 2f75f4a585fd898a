/*
 * Holds a nullable map from string keys to lists of strings.
 */
package com.cyrivia.filerecovery.model

import java.util.ArrayList
import java.util.HashMap

class GroupImage {
    var mGroupMap: HashMap<String, ArrayList<String>>? = null
}
