package androidx.compose.ui.focus

import o2.i_2
import o2.k0_2
import o2.v0_2
import o2.w0_2
import o2.y_2
import u1.f_2
import x1.e_2
import x1.g_2
import x1.n_2
import x1.o_2
import x1.p_2
import x1.x_2

/**
 * Node that takes part in focus handling; [I] holds its current focus state.
 */
internal class FocusTargetModifierNode :
    f_2.c_2(), v0_2, n2.f_2 {
    override fun z(): android.support.v4.media.a_2 = n2.b_2.z

    internal var I: x_2 = x_2.Inactive

    // Refreshes the focus properties and invalidates focus when the state changed.
    override fun C() {
        // The state is captured before L(), because L() can clear focus and change I; invalidation
        // happens only on an actual change.
        val previousFocusState = I
        L()
        if (previousFocusState != I) {
            g_2.b(this)
        }
    }

    override fun J() {
        // Active and Captured clear focus through the owner. ActiveParent dispatches focus events
        // and then resets to Inactive. Inactive only dispatches.
        when (I) {
            x_2.Active,
            x_2.Captured -> i_2.f(this).focusOwner.l(true)
            x_2.ActiveParent -> {
                M()
                I = x_2.Inactive
            }
            x_2.Inactive -> M()
        }
    }

    /**
     * Walks up the ancestors up to the nearest focus target and lets each focus properties node
     * apply its properties.
     */
    internal fun K(): o_2 {
        val focusProperties = o_2()
        // The walk starts at y.B, so y.H must hold first.
        check(y.H)
        var node: f_2.c_2? = y.B
        var layoutNode: y_2? = i_2.e(this)
        while (layoutNode != null) {
            // The layout node's aggregate kinds are tested first, so chains with neither kind bit
            // are skipped without visiting their nodes.
            if ((layoutNode.Z.e.A and 0xc00) != 0) {
                while (node != null) {
                    val kindSet = node.z
                    if ((kindSet and 0xc00) != 0) {
                        // another focus target ends the search
                        if ((kindSet and 0x400) != 0) {
                            // Properties are gathered only up to the nearest ancestor focus
                            // target. Nodes above it never contribute.
                            return focusProperties
                        }
                        check(node is p_2)
                        node.m(focusProperties)
                    }
                    node = node.B
                }
            }
            layoutNode = layoutNode.y()
            node = layoutNode?.Z?.d
        }
        return focusProperties
    }

    internal fun L() {
        // Only Active or Captured nodes re-check their properties; other states return unchanged.
        if (I != x_2.Active && I != x_2.Captured) {
            return
        }

        // If the block does not run, reading focusProperties throws
        // UninitializedPropertyAccessException.
        lateinit var focusProperties: n_2
        w0_2.a(this) {
            focusProperties = K()
        }
        // When a() is false, focus is cleared from this node.
        if (!focusProperties.a()) {
            i_2.f(this).focusOwner.l(true)
        }
    }

    /**
     * Visits the ancestors and dispatches a focus event to every focus event node that is not
     * itself a focus target.
     */
    internal fun M() {
        check(y.H)
        var node: f_2.c_2? = y.B
        var layoutNode: y_2? = i_2.e(this)
        while (layoutNode != null) {
            if ((layoutNode.Z.e.A and 0x1400) != 0) {
                while (node != null) {
                    val kindSet = node.z
                    // Nodes carrying 0x400 are focus targets and are excluded, so only plain focus
                    // event nodes receive the event.
                    if ((kindSet and 0x1400) != 0 && (kindSet and 0x400) == 0) {
                        check(node is e_2)
                        i_2.f(this).focusOwner.k(node)
                    }
                    node = node.B
                }
            }
            layoutNode = layoutNode.y()
            node = layoutNode?.Z?.d
        }
    }

    // Looks up the value provided by the nearest ancestor, or falls back to the default factory.
    @Suppress("UNCHECKED_CAST")
    override fun <T> n2.i_2<T>.c(): T {
        val owner = this@FocusTargetModifierNode
        require(owner.y.H)
        check(owner.y.H)
        var node: f_2.c_2? = owner.y.B
        var layoutNode: y_2? = i_2.e(owner)
        while (layoutNode != null) {
            if ((layoutNode.Z.e.A and 0x20) != 0) {
                while (node != null) {
                    if ((node.z and 0x20) != 0 && node is n2.f_2) {
                        if (node.z().r(this)) {
                            return node.z().w(this) as T
                        }
                    }
                    node = node.B
                }
            }
            layoutNode = layoutNode.y()
            node = layoutNode?.Z?.d
        }
        // When no ancestor provides this key, the default factory supplies the value.
        return a.invoke()
    }

    internal object FocusTargetModifierElement : k0_2<FocusTargetModifierNode>() {
        override fun a(): FocusTargetModifierNode {
            return FocusTargetModifierNode()
        }

        /**
         * The element holds no state, so the existing node is returned unchanged.
         */
        override fun c(node: FocusTargetModifierNode): FocusTargetModifierNode {
            return node
        }

        /**
         * A singleton object compares by identity; the constant hash code stays consistent with
         * that.
         */
        override fun equals(other: Any?): Boolean = other === this

        override fun hashCode(): Int = 1739042953
    }
}
