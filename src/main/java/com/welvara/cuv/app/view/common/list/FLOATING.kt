/*
 * Names three positions, Top, Middle and Bottom, as enum constants with ordinals 0, 1 and 2.
 */
package com.welvara.cuv.app.view.common.list

enum class FLOATING{
    Top,
    Middle,
    Bottom
}
