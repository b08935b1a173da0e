/*
 * Packs two captured values, a changed-flags int and a tag into one two-argument function, so a
 * composer can re-run a composable. invoke casts first and second to the types its chosen target
 * expects and forwards them with the composer. Most branches OR bit 1 into changed before passing
 * it through updateChangedFlags.
 */
package app.dispatch

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.lifecycle.r_2
import components.AnnotatedText
import components.ComposableSlot
import composable.ComposableLambda
import host.LifecycleSource
import indexed.IndexedContent
import items.ItemsSource
import kotlin.jvm.internal.Lambda
import layout.SlotLayout
import layout.TextStyleProvider
import modifier.Modifier
import platform.ViewHolder
import presenter.Presenter
import presenter.PresenterArgs
import screens.ItemsRenderer
import screens.LifecycleHost
import slots.ContentSlot
import slotsource.ComposableSlotSource
import text.AnnotatedString
import text.TextStyle
import unnamed.StoreScreenComponents
import widgets.ModifierContent

// Several composable restart lambdas share this class; [tag] selects the body that runs.
class ComposableContentLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val changed: Int,
    @JvmField val tag: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * Builds a tag-11 instance: content goes into first, and the int argument is stored in
     * changed, which branch 11 passes to Invoke as its first argument.
     */
    constructor(changed: Int, second: Any?, content: IndexedContent) : this(content, second, changed, 11)

    /**
     * Puts content into second and the given value into first, which suits branches such as 0, 3,
     * 10 and 13 that read their lambda from second.
     */
    constructor(content: ComposableLambda, first: Any?, changed: Int, tag: Int) : this(first, content, changed, tag)

    override fun invoke(composer: Composer, flags: Int) {
        // Each branch casts first and second to fixed types, so an instance whose tag does not
        // match the stored types throws ClassCastException when invoked.
        when (this.tag) {
            0 -> {
                // The array is spread so that each ProvidedValue becomes its own vararg element.
                ComposerUtils.ProvideLocals(
                    *(this.first as Array<ProvidedValue<Any?>>),
                    this.second as ComposableLambda,
                    composer,
                    ComposerUtils.updateChangedFlags(this.changed or 1)
                )
            }
            1 -> {
                ComposerUtils.ProvideLocal(
                    this.first as ProvidedValue<Any?>,
                    this.second as Function2<Composer, Int, Unit>,
                    composer,
                    ComposerUtils.updateChangedFlags(this.changed or 1)
                )
            }
            2 -> {
                LifecycleHost.Render(
                    this.first as LifecycleSource,
                    this.second as r_2,
                    composer,
                    ComposerUtils.updateChangedFlags(this.changed or 1)
                )
            }
            3 -> {
                // Here bit 1 is ORed after updateChangedFlags, not before it: changed 4 gives
                // updateChangedFlags(4) or 1, not updateChangedFlags(5).
                val updatedChanged = ComposerUtils.updateChangedFlags(this.changed) or 1
                val contentLambda = this.second as ComposableLambda
                val captures = this.first
                contentLambda.invoke(captures, composer, updatedChanged)
            }
            4 -> {
                StoreScreenComponents.saveButton(
                    this.first as Modifier,
                    this.second as SaveButtonState,
                    composer,
                    ComposerUtils.updateChangedFlags(this.changed or 1)
                )
            }
            5 -> {
                // The String comes from second and the callback from first, the reverse of the
                // field order.
                StoreScreenComponents.searchBar(
                    this.second as String,
                    this.first as Function1<String, Unit>,
                    composer,
                    ComposerUtils.updateChangedFlags(this.changed or 1)
                )
            }
            6 -> {
                ItemsRenderer.Render(
                    this.first as ItemsSource,
                    this.second as Collection<Any>,
                    composer,
                    ComposerUtils.updateChangedFlags(this.changed or 1)
                )
            }
            // second is passed without a cast, so any value type is accepted.
            7 -> {
                (this.first as ContentSlot).Invoke(
                    this.second,
                    composer,
                    ComposerUtils.updateChangedFlags(this.changed or 1)
                )
            }
            8 -> {
                ModifierContent.Render(
                    this.first as Modifier,
                    this.second as Function1<Any, Unit>,
                    composer,
                    ComposerUtils.updateChangedFlags(this.changed or 1)
                )
            }
            9 -> {
                (this.first as Presenter).Present(
                    this.second as PresenterArgs,
                    composer,
                    ComposerUtils.updateChangedFlags(this.changed or 1)
                )
            }
            10 -> {
                AndroidCompositionLocals_androidKt.a(
                    this.first as ViewHolder,
                    this.second as ComposableLambda,
                    composer,
                    ComposerUtils.updateChangedFlags(this.changed or 1)
                )
            }
            11 -> {
                // Only this branch reads flags: when the low two bits are 2 (flags 6 gives 6 and 3
                // = 2) and the composer is skipping, the group is skipped and content is not
                // invoked.
                if ((flags and 3) == 2) {
                    if ((composer as ComposerImpl).isSkipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                val contentLambda = this.first as IndexedContent
                // changed goes in as the first argument and 0 as the flags, unlike the other
                // branches.
                contentLambda.Invoke(this.changed, this.second, composer, 0)
            }
            12 -> {
                AnnotatedText.Render(
                    this.first as AnnotatedString,
                    this.second as List<Any>,
                    composer,
                    ComposerUtils.updateChangedFlags(this.changed or 1)
                )
            }
            13 -> {
                ComposableSlot.Render(
                    this.first as ComposableSlotSource,
                    this.second as ComposableLambda,
                    composer,
                    ComposerUtils.updateChangedFlags(this.changed or 1)
                )
            }
            14 -> {
                // second is passed before first here.
                SlotLayout.Render(
                    this.second as ComposableLambda,
                    this.first as ComposableLambda,
                    composer,
                    ComposerUtils.updateChangedFlags(this.changed or 1)
                )
            }
            else -> {
                // Every tag outside 0 to 14, including negative ones, is handled as the text-style
                // case.
                TextStyleProvider.Text(
                    this.first as TextStyle,
                    this.second as Function2<Composer, Int, Unit>,
                    composer,
                    ComposerUtils.updateChangedFlags(this.changed or 1)
                )
            }
        }
    }
}
