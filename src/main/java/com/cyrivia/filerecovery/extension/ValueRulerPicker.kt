/*
 * Float extensions converting glucose, length and weight units; glucose results are rounded to one
 * decimal.
 */
package com.cyrivia.filerecovery.extension

/**
 * Commas become dots so that toFloat can parse the result in locales that use decimal commas.
 */
fun Float.format(digits: Int): String
        = "%.${digits}f".format(this).replace(',', '.')

//mmol/l (millimoles per liter)
fun Float.mgdlToMmolL() = (this / 18.016f).format(1).toFloat()
fun Float.mmolLToMgdl() = (this * 18.016f).format(1).toFloat()

//cm (centimeters)
fun Float.toCm() = this * 30.48f
fun Float.toFt() = this * 0.0328084f

//kg (kilograms)
fun Float.toKg() = this * 0.45359236f
fun Float.toLbs() = this * 2.2046225f
