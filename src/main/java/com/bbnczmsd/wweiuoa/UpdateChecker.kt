package com.bbnczmsd.wweiuoa

object UpdateChecker {
    /** True when the dotted number remote is higher than current ("1.10" > "1.9"). */
    fun isUpdate(current: String, remote: String): Boolean {
        // Parts that are not numbers, such as "1.x", count as 0.
        val a = current.split(".").map { it.toIntOrNull() ?: 0 }
        val b = remote.split(".").map { it.toIntOrNull() ?: 0 }
        // The first part that differs decides; a missing part counts as 0, so "1.0" against "1" is
        // not newer.
        val diff = (0 until maxOf(a.size, b.size)).map { b.getOrElse(it) { 0 } - a.getOrElse(it) { 0 } }.firstOrNull { it != 0 }
        return (diff ?: 0) > 0
    }
}
