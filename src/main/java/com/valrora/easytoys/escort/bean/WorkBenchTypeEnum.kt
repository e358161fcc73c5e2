package com.valrora.easytoys.escort.bean

/**
 * Entries of the team workbench.
 */
enum class WorkBenchTypeEnum(val type: Int) {
    TOY_EXAMINE(1),
    INTO_GROUP_EXAMINE(2),
    EDIT_TOY(3),
    ADD_TOY(4)
}
