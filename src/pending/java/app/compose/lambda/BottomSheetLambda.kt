/*
 * Runs one of twelve numbered bodies, or the else body for any other switchId, casting the three
 * untyped arguments and the captured value to what that body needs. Case 0 builds the sheet for
 * BottomSheetNavigator: it collects the back stack into state through BackStackCollector and hands
 * the current entry, the sheet state and two DismissLambda callbacks to SheetContentHost. Case 9
 * builds an r0.E0_2 and caches a case-8 instance over it, so case 8 reads the packed value that
 * case 9 keeps current.
 */
package app.compose.lambda

import sheetcontent.SheetContentHost

// Several composable lambdas share this class; switchId selects the one that runs.
class BottomSheetLambda(val switchId: Int, val captured: Any?) :
    Function3<Any?, Any?, Any?, Any?> {

    /**
     * A switchId paired with arguments of other types throws ClassCastException at the first cast.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (switchId) {
            0 -> {
                val scope = p1 as l0.C_2
                val composer = p2 as A0.o_2
                var changed = (p3 as Number).toInt()
                // When the 0xe bits are clear, 4 or 2 is merged in by f(scope); changed = 0
                // becomes 4 when f returns true.
                if ((changed and 0xe) == 0) {
                    changed = changed or (if ((composer as A0.t_2).f(scope)) 4 else 2)
                }
                // The body is skipped only when the bits under 0x5b equal exactly 18 and E() is
                // true; for changed = 2 the masked value is 2, so the body runs.
                if ((changed and 0x5b) == 18) {
                    val skipping = composer as A0.t_2
                    if (skipping.E()) {
                        skipping.S()
                        return Unit
                    }
                }
                val stateHolder = w6.a5_2.a(composer)
                val navigator = captured as BottomSheetNavigator
                // While isOpen is false this uses an empty set, so both DismissLambda callbacks
                // are built from empty entries until BottomSheetNavigator.e has run.
                val localEntries = A0.e_2.y(
                    if (navigator.isOpen.value) navigator.b().f else Wb.s0_2.c(emptySet<Any?>()),
                    composer,
                )
                // Makes the same open-or-empty-list choice as BackStackCollector, which is passed
                // to A0.e_2.R with this value.
                val sheetFlow =
                    if (navigator.isOpen.value) navigator.b().e
                    else Wb.s0_2.c(emptyList<Any?>())
                val state = A0.e_2.R(composer, BackStackCollector(navigator), sheetFlow)
                val composerImpl = composer as A0.t_2
                // Z is matched by p(false) below, and the calls inside run only while state.value
                // is a non-null Z2.m.
                composerImpl.Z(-1918910316)
                if ((state.value as Z2.m?) != null) {
                    val shownEntry = state.value as Z2.m?
                    A0.e_2.g(composerImpl, SheetEffect(navigator, null), shownEntry)
                    x6.m.a(false, A0.J0_2(navigator, 1, state), composerImpl, 0, 1)
                }
                composerImpl.p(false)
                // state.value is read again after the block, so show receives null when no entry
                // is shown; the last argument keeps only the 0xe bits of changed plus 0x1240, so
                // changed 4 gives 0x1244.
                val entry = state.value as Z2.m?
                SheetContentHost.show(
                    scope,
                    entry,
                    navigator.sheetState,
                    stateHolder,
                    DismissLambda(navigator, localEntries, 0),
                    DismissLambda(navigator, localEntries, 1),
                    composerImpl,
                    (changed and 0xe) or 0x1240,
                )
                Unit
            }

            // p1 and p3 are unused here; the captured A0.m0_2 reaches w6.d5_2.b inside the Ja.e_2
            // content.
            1 -> {
                val composer = p2 as A0.o_2
                val modifier = s1.k_2.a(M0.n_2.a, false, Ja.d_2.X)
                val stateHolder = captured as A0.m0_2
                w6.d5_2.b(
                    modifier,
                    I0.e_2.b(1137041577, composer, Ja.e_2(stateHolder, 0)),
                    composer,
                    48,
                )
                Unit
            }

            2 -> {
                val caseOwner = p1 as bc.f_2?
                val arg = captured as Vb.g_2?
                J0.h_2(p3, arg, caseOwner)
            }

            // The X and Y of the result of c go to J with an empty map and an A0.h_2 over that
            // result and captured.
            3 -> {
                val measurePolicy = p1 as j1.M_2
                val it = (p2 as j1.J_2).c((p3 as G1.a_2).a)
                val width = it.X
                val height = it.Y
                val owner = captured as f0.z_2?
                measurePolicy.J(width, height, emptyMap(), A0.h_2(it, 23, owner))
            }

            // Y and p(false) run in turn, then the nullable cast returns captured, so a null
            // capture yields null.
            4 -> {
                val composer = p2 as A0.t_2
                composer.Y(438406499)
                composer.p(false)
                captured as g0.A_2?
            }

            5 -> {
                val change = p2 as f1.q_2
                val c2 = change.c
                (captured as r0.j0_2).Y.c(c2)
                Unit
            }

            // The value from N() is reused unless f(effect) reports a change or N() returned the
            // marker A0.n_2.a; only then is a new wrapper built and passed to i0. Case 7 repeats
            // this with l0.d0_2.
            6 -> {
                val configuration = p2 as A0.t_2
                configuration.Y(-1608161351)
                val effect = captured as Ib.c_2?
                val changed = configuration.f(effect)
                var remembered = configuration.N()
                if (changed || remembered === A0.n_2.a) {
                    remembered = l0.E_2(effect)
                    configuration.i0(remembered)
                }
                val result = remembered as l0.E_2
                configuration.p(false)
                result
            }

            7 -> {
                val configuration = p2 as A0.t_2
                configuration.Y(-1415685722)
                val effect = captured as l0.J_2?
                val changed = configuration.f(effect)
                var remembered = configuration.N()
                if (changed || remembered === A0.n_2.a) {
                    remembered = l0.d0_2(effect)
                    configuration.i0(remembered)
                }
                val result = remembered as l0.d0_2
                configuration.p(false)
                result
            }

            // The Long in f is split into its top and low 32 bits, each clamped by w6.Q5_2.e with
            // two values from the constraints; f = (100L shl 32) or 40L gives 100 and 40.
            8 -> {
                val measurePolicy = p1 as j1.M_2
                val measurable = p2 as j1.J_2
                val constraints = (p3 as G1.a_2).a
                val size = (captured as r0.E0_2).f
                val it = measurable.c(
                    G1.a_2.a(
                        constraints,
                        w6.Q5_2.e((size shr 32).toInt(), G1.a_2.j(constraints), G1.a_2.h(constraints)),
                        0,
                        w6.Q5_2.e((size and 0xffffffffL).toInt(), G1.a_2.i(constraints), G1.a_2.g(constraints)),
                        0,
                        10,
                    )
                )
                measurePolicy.J(it.X, it.Y, emptyMap(), K1.m(it, 14))
            }

            9 -> {
                val composer = p2 as A0.t_2
                composer.Y(1582736677)
                val localDensity = composer.k(m1.i0_2.f) as G1.b_2
                val fontFamilyResolver = composer.k(m1.i0_2.i) as z1.n_2
                val layoutDirection = composer.k(m1.i0_2.l) as G1.k_2
                val textStyle = captured as u1.J_2
                // Kotlin's or on Booleans does not short-circuit, so f is called on both inputs
                // every time.
                val styleChanged = composer.f(textStyle) or composer.f(layoutDirection)
                var styleValue = composer.N()
                if (styleChanged || styleValue === A0.n_2.a) {
                    styleValue = x6.A4_2.a(textStyle, layoutDirection)
                    composer.i0(styleValue)
                }
                val resolvedStyle = styleValue as u1.J_2
                val typefaceChanged = composer.f(fontFamilyResolver) or composer.f(resolvedStyle)
                var typefaceValue = composer.N()
                if (typefaceChanged || typefaceValue === A0.n_2.a) {
                    val key2 = resolvedStyle.a
                    val fontFamily = key2.f
                    val weight = key2.c
                    // A null weight falls back to z1.A_2.f0, a null style to 0 and a null
                    // synthesis to 1.
                    val fontWeight = weight ?: z1.A_2.f0
                    val fontStyle = key2.d
                    val fontStyleValue = if (fontStyle != null) fontStyle.a else 0
                    val synthesis = key2.e
                    val synthesisValue = if (synthesis != null) synthesis.a else 1
                    typefaceValue = (fontFamilyResolver as z1.q_2).b(fontFamily, fontWeight, fontStyleValue, synthesisValue)
                    composer.i0(typefaceValue)
                }
                val typeface = typefaceValue as A0.q1_2
                var sizeValue = composer.N()
                // The object is built only once, with d holding the unresolved textStyle, so the
                // check below refreshes it on the first pass whenever resolvedStyle differs.
                if (sizeValue === A0.n_2.a) {
                    val value = typeface.value
                    val minSize = r0.E0_2()
                    sizeValue = minSize
                    minSize.a = layoutDirection
                    minSize.b = localDensity
                    minSize.c = fontFamilyResolver
                    minSize.d = textStyle
                    minSize.e = value
                    minSize.f = r0.s0_2.b(textStyle, localDensity, fontFamilyResolver)
                    composer.i0(sizeValue)
                }
                val minSize = sizeValue as r0.E0_2
                val value = typeface.value
                // layoutDirection is compared by identity and the other four with equals; any
                // difference overwrites all five and recomputes f, which case 8 reads.
                if (layoutDirection !== minSize.a || localDensity != minSize.b || fontFamilyResolver != minSize.c ||
                    resolvedStyle != minSize.d || value != minSize.e
                ) {
                    minSize.a = layoutDirection
                    minSize.b = localDensity
                    minSize.c = fontFamilyResolver
                    minSize.d = resolvedStyle
                    minSize.e = value
                    minSize.f = r0.s0_2.b(resolvedStyle, localDensity, fontFamilyResolver)
                }
                // Since minSize is mutated in place, the cached case-8 instance still sees each
                // new f through its captured reference.
                val instanceChanged = composer.h(minSize)
                var measureValue = composer.N()
                if (instanceChanged || measureValue === A0.n_2.a) {
                    measureValue = BottomSheetLambda(8, minSize)
                    composer.i0(measureValue)
                }
                val result = androidx.compose.ui.layout.a_2.b(
                    M0.n_2.a,
                    measureValue as Function3<Any?, Any?, Any?, Any?>,
                )
                composer.p(false)
                result
            }

            // The holder from G1.j_2(0L) is created once, the center is rebuilt when h reports a
            // new magnifier and the callback when f reports a new density; both rebuilt values
            // share that holder.
            10 -> {
                val modifier = p1 as M0.q_2
                val composer = p2 as A0.t_2
                composer.Y(1980580247)
                val localDensity = composer.k(m1.i0_2.f) as G1.b_2
                var sizeValue = composer.N()
                if (sizeValue === A0.n_2.a) {
                    sizeValue = A0.e_2.Q(G1.j_2(0L), A0.e0_2.f0)
                    composer.i0(sizeValue)
                }
                val size = sizeValue as A0.m0_2
                val magnifier = captured as v0.I_2?
                val instanceChanged = composer.h(magnifier)
                var centerValue = composer.N()
                if (instanceChanged || centerValue === A0.n_2.a) {
                    centerValue = A0.J0_2(magnifier, 23, size)
                    composer.i0(centerValue)
                }
                val center = centerValue as Ib.a_2
                val densityChanged = composer.f(localDensity)
                var callbackValue = composer.N()
                if (densityChanged || callbackValue === A0.n_2.a) {
                    callbackValue = v0.O_2(localDensity, size, 1)
                    composer.i0(callbackValue)
                }
                val onSizeChanged = callbackValue as Ib.c_2
                v0.B_2.a
                val result = M0.a_2.b(modifier, D1.b_2(center, 6, onSizeChanged))
                composer.p(false)
                result
            }

            // Skips when the bits of p3 under 0x11 equal 16 and E() is true; otherwise passes the
            // captured string to w0.p4.b.
            11 -> {
                val composer = p2 as A0.o_2?
                if (((p3 as Number).toInt() and 0x11) == 16) {
                    val skipping = composer as A0.t_2
                    if (skipping.E()) {
                        skipping.S()
                        return Unit
                    }
                }
                w0.p4.b(
                    captured as String?, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 0, 0, 131070,
                )
                Unit
            }

            else -> {
                // Each of a and b from the captured w0.E3_2 goes to g0.g_2.a with its own spec;
                // the X of the b result goes to c_2.q, and the offset callback is rebuilt only
                // when f(offsetState) reports a change.
                val modifier = p1 as M0.q_2
                val composer = p2 as A0.t_2
                composer.Y(-398757863)
                val indicator = captured as w0.E3_2
                val width = indicator.b
                val easing = g0.z_2.a
                val widthState = g0.g_2.a(width, g0.d_2.o(250, 0, easing, 2), composer, 0, 12)
                val offsetSpec = g0.d_2.o(250, 0, easing, 2)
                val offsetState = g0.g_2.a(indicator.a, offsetSpec, composer, 0, 12)
                val filled = androidx.compose.foundation.layout.c_2.t(
                    androidx.compose.foundation.layout.c_2.e(modifier, 1.0f),
                    M0.b_2.g0,
                    2,
                )
                val changed = composer.f(offsetState)
                var offsetValue = composer.N()
                if (changed || offsetValue === A0.n_2.a) {
                    offsetValue = h0.y_2(27, offsetState)
                    composer.i0(offsetValue)
                }
                val result = androidx.compose.foundation.layout.c_2.q(
                    androidx.compose.foundation.layout.a_2.g(filled, offsetValue as Ib.c_2),
                    (widthState.value as G1.e_2).X,
                )
                composer.p(false)
                result
            }
        }
    }
}
