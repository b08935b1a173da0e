package com.a101.sys.features.component

import columnlayout.Arrangements
import columnlayout.ColumnPolicies
import composelambda.RestartableLambda
import androidx.compose.runtime.Composer
import composeruntime.RuntimeSupport
import composeui.Alignments
import composeui.ModifierCompanion
import composeui.ModifierMaterializer
import outlines.NodeOutlines
import uinode.NodeSetters

internal object `ComposableSingletons$SosProfileCircleKt` {
    internal var lambda_1: Function2<Composer, Int, Unit> = RestartableLambda(
        -1858044045,
        { composer: Composer, changed: Int ->
            // Skip the group when the composer reports nothing changed
            if ((changed and 0xb) != 2 || !(composer as Composer).isSkipping()) {
                val horizontalAlignment = Alignments.horizontalAlignment
                val modifier = ModifierCompanion.INSTANCE
                val measurePolicy = ColumnPolicies.measurePolicy(Arrangements.vertical, horizontalAlignment, composer, 48)
                val composerState = composer as Composer
                val keyHash = composerState.compoundKeyHash
                val localMap = composerState.currentLocalMap()
                val materializedModifier = ModifierMaterializer.materialize(composer, modifier)
                val nodeFactory = NodeSetters.factory
                // Emit the column layout node and apply its properties
                if (composerState.applier == null) {
                    RuntimeSupport.invalidApplier()
                    throw NullPointerException()
                }
                // Opens the node that end(true) closes below; the two calls must stay paired.
                composerState.startReusableNode()
                // A node is created on first composition and reused on later ones.
                if (composerState.inserting) {
                    composerState.createNode(nodeFactory)
                } else {
                    composerState.useNode()
                }
                RuntimeSupport.updateNode(composer, NodeSetters.setMeasurePolicy, measurePolicy)
                RuntimeSupport.updateNode(composer, NodeSetters.setLocals, localMap)
                val setKeyHash = NodeSetters.setKeyHash
                // The key hash is written only for a new node or when the remembered value
                // differs, which avoids a redundant update.
                if (composerState.inserting || composerState.rememberedValue() != keyHash) {
                    NodeOutlines.updateKeyHash(keyHash, composerState, keyHash, setKeyHash)
                }
                RuntimeSupport.updateNode(composer, NodeSetters.setModifier, materializedModifier)
                // Emitted after the node's properties are set, so both circles become children of
                // this column, the small one above the big one.
                SosProfileCircleKt.SosProfileCircle_yrwZFoE(modifier, ProfileSize.SMALL, "Elif", "Demir", 0L, composer, 3510, 16)
                SosProfileCircleKt.SosProfileCircle_yrwZFoE(modifier, ProfileSize.BIG, "Elif", "Demir", 0L, composer, 3510, 16)
                composerState.end(true)
            } else {
                (composer as Composer).skipToGroupEnd()
            }
        },
        false
    )
}
