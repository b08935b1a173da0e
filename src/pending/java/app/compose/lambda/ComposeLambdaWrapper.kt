/*
 * Stores the arguments of one composable call and replays that call when invoked with a Composer
 * and a flags integer. caseIndex picks the target: 0 renders sheet content, 1 shows animated
 * content, and any other value passes a transition, a visibility function, a modifier, enter and
 * exit transitions and content to the androidx animation call. Every branch ORs 1 into the saved
 * changed flags and passes the result through updateChangedFlags instead of using the incoming
 * flags argument.
 */
package app.compose.lambda

import animation.EnterTransition
import animation.ExitTransition
import app.dispatch.Composer
import app.dispatch.ComposerUtils
import app.navigation.BackStackEntry
import app.ui.Alignment
import app.ui.Modifier
import foundation.ColumnScope
import kotlin.jvm.internal.Lambda
import material.SheetState
import saveable.SaveableStateHolder
import sheet.SheetContent
import transition.Transition
import widgets.AnimatedContents

/**
 * What each field holds depends on caseIndex; each branch casts first through fifth and content to
 * its own types, so constructor arguments must match the chosen case.
 */
class ComposeLambdaWrapper : Lambda<Any?>, Function2<Any?, Any?, Any?> {
    @JvmField
    val caseIndex: Int

    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    @JvmField
    val third: Any?

    @JvmField
    val fourth: Any?

    @JvmField
    val fifth: Any?

    @JvmField
    val content: Function<*>

    /**
     * Flags saved from the original call. Each branch ORs in 1 before updateChangedFlags, so a
     * saved 4 becomes 5.
     */
    @JvmField
    val changedFlags: Int

    /**
     * Fixes caseIndex at 2, which reaches the final branch, and stores the arguments in the order
     * that branch casts them.
     */
    constructor(
        transition: Transition,
        visible: (Any?) -> Any?,
        modifier: Modifier,
        enter: EnterTransition,
        exit: ExitTransition,
        content: (Any?, Any?, Any?) -> Any?,
        changed: Int
    ) : super(2) {
        caseIndex = 2
        first = transition
        second = visible
        third = modifier
        fourth = enter
        fifth = exit
        this.content = content
        changedFlags = changed
    }

    /**
     * fifth is typed as a one-argument function here, so for case 0 it must also be a
     * SheetContentLambda to pass that branch's cast.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        fifth: (Any?) -> Any?,
        content: Function<*>,
        changed: Int,
        caseIndex: Int
    ) : super(2) {
        this.caseIndex = caseIndex
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
        this.content = content
        changedFlags = changed
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val flags = ComposerUtils.updateChangedFlags(changedFlags or 1)
                val dismissContent = fifth as SheetContentLambda
                val sheetContent = content as SheetContentLambda
                val sheetState = third as SheetState
                val stateHolder = fourth as SaveableStateHolder
                SheetContent.render(
                    first as ColumnScope,
                    second as BackStackEntry,
                    sheetState,
                    stateHolder,
                    dismissContent,
                    sheetContent,
                    composer,
                    flags
                )
                return Unit
            }

            1 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val flags = ComposerUtils.updateChangedFlags(changedFlags or 1)
                val transition = first as Transition
                // The modifier stored in second is passed right after the transition, ahead of the
                // content key held in third.
                val contentKey = third as (Any?) -> Any?
                val alignment = fourth as Alignment
                AnimatedContents.show(
                    transition,
                    second as Modifier,
                    contentKey,
                    alignment,
                    fifth as (Any?) -> Any?,
                    content as (Any?, Any?, Any?, Any?) -> Any?,
                    composer,
                    flags
                )
                return Unit
            }

            else -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val flags = ComposerUtils.updateChangedFlags(changedFlags or 1)
                androidx.compose.animation.a_2.e(
                    first as Transition,
                    second as (Any?) -> Any?,
                    third as Modifier,
                    fourth as EnterTransition,
                    fifth as ExitTransition,
                    content as (Any?, Any?, Any?) -> Any?,
                    composer,
                    flags
                )
                return Unit
            }
        }
    }
}
