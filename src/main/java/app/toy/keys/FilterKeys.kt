/*
 * Distinct integer keys: dimension codes run from 0 to 5, then toy field codes run from 6 to 14,
 * so no two values collide.
 */
package app.toy.keys

const val DIMENSION_IP = 0

const val DIMENSION_CATEGORY = 1

const val DIMENSION_BRAND = 2

const val DIMENSION_SERIES = 3

const val DIMENSION_CHILD_SERIES = 4

const val DIMENSION_TAG = 5

const val TOY_NAME = 6

const val TOY_VERSION = 7

const val TOY_LIMIT_COUNT = 8

const val TOY_SPECS = 9

const val TOY_MATERIAL = 10

const val TOY_IS_PARTS = 11

const val TOY_PRICE = 12

const val TOY_INTRODUCTION = 13

const val TOY_SOLD_STATE = 14
