/*
 * Picture orders by date, each with a fixed integer code.
 */
package model

/**
 * Order of the pictures by date; [value] (also read as [id]) is the form kept in the sort-order
 * dialog's arguments.
 */
enum class SortOrder(val value: Int) {
    ASC(0),
    DESC(1),
    ;

    val id: Int
        get() = value
}
