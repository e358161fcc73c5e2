package com.valrora.easytoys.escort.bean

/**
 * One figure of the guard data card: the number and its label.
 */
data class GuardData(val size: Long, val label: String)
