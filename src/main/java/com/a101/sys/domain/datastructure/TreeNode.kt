/*
 * Generic tree node whose addChild links both ways, setting the child's parent before appending
 * it.
 */
package com.a101.sys.domain.datastructure

class TreeNode<T>(
    val data: T? = null,
    private var _parent: TreeNode<T>? = null,
    private var _children: MutableList<TreeNode<T>> = mutableListOf()
) {
    val children get() = _children

    /**
     * Throws if any child's data is null.
     */
    val childrenAsList get() = children.map { it.data!! }

    val parent get() = _parent

    fun addChild(child: TreeNode<T>) {
        child._parent = this
        _children.add(child)
    }

}
