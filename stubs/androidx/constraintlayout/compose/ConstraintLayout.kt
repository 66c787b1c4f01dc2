// Stand-in for androidx.constraintlayout:constraintlayout-compose (not served by Maven Central):
// ConstraintLayout with its inline DSL. The Measurer works as the real one: it turns each child
// into a constraintlayout-core ConstraintWidget through core's State, lets the core solver size
// and position them (measuring the Compose children through BasicMeasure.Measurer), then places.
package androidx.constraintlayout.compose

import androidx.compose.foundation.layout.LayoutScopeMarker
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.FirstBaseline
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MultiMeasureLayout
import androidx.compose.ui.layout.ParentDataModifier
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.constraintlayout.core.state.Dimension
import androidx.constraintlayout.core.widgets.ConstraintWidget
import androidx.constraintlayout.core.widgets.ConstraintWidget.DimensionBehaviour
import androidx.constraintlayout.core.widgets.ConstraintWidgetContainer
import androidx.constraintlayout.core.widgets.Optimizer
import androidx.constraintlayout.core.widgets.analyzer.BasicMeasure

/** Lays out its children by the constraints given in constrainAs blocks. */
@Composable
inline fun ConstraintLayout(
    modifier: Modifier = Modifier,
    optimizationLevel: Int = Optimizer.OPTIMIZATION_STANDARD,
    crossinline content: @Composable ConstraintLayoutScope.() -> Unit
) {
    val measurer = remember { Measurer() }
    val scope = remember { ConstraintLayoutScope() }
    val remeasureRequesterState = remember { mutableStateOf(false) }
    val (measurePolicy, onHelpersChanged) = rememberConstraintLayoutMeasurePolicy(optimizationLevel, scope, remeasureRequesterState, measurer)
    @Suppress("DEPRECATION")
    MultiMeasureLayout(modifier = modifier.semantics { designInfoProvider = measurer }, measurePolicy = measurePolicy, content = {
        val previousHelpersHashCode = scope.helpersHashCode
        scope.reset()
        scope.content()
        if (scope.helpersHashCode != previousHelpersHashCode) onHelpersChanged()
    })
}

/** The measure policy of a ConstraintLayout, and the callback that rebuilds it when helpers change. */
@Composable
fun rememberConstraintLayoutMeasurePolicy(
    optimizationLevel: Int,
    scope: ConstraintLayoutScope,
    remeasureRequesterState: MutableState<Boolean>,
    measurer: Measurer
): Pair<MeasurePolicy, () -> Unit> {
    val constraintSet = remember { ConstraintSetForInlineDsl(scope) }
    val measurePolicy = remember(optimizationLevel) {
        MeasurePolicy { measurables, constraints ->
            val layoutSize = measurer.performMeasure(constraints, layoutDirection, constraintSet, measurables, optimizationLevel, this)
            // Reading the state makes a helper change trigger a new measure pass.
            remeasureRequesterState.value
            layout(layoutSize.width, layoutSize.height) {
                with(measurer) { performLayout(measurables) }
            }
        }
    }
    val onHelpersChanged = {
        remeasureRequesterState.value = !remeasureRequesterState.value
    }
    return measurePolicy to onHelpersChanged
}

/** Gives design tools the solved layout. */
interface DesignInfoProvider {
    fun getDesignInfo(startX: Int, startY: Int, args: String): String
}

val DesignInfoDataKey = SemanticsPropertyKey<DesignInfoProvider>("DesignInfoProvider")

var SemanticsPropertyReceiver.designInfoProvider by DesignInfoDataKey

/** Scope of a ConstraintLayout's content: creates references and constrains children to them. */
@LayoutScopeMarker
class ConstraintLayoutScope : ConstraintLayoutBaseScope() {
    private var childId = 0
    private val childrenRefs = ArrayList<ConstrainedLayoutReference>()

    fun createRef(): ConstrainedLayoutReference = childrenRefs.getOrNull(childId++)
        ?: ConstrainedLayoutReference(childId).also { childrenRefs.add(it) }

    fun createRefs(): ConstrainedLayoutReferences = referencesObject ?: ConstrainedLayoutReferences().also { referencesObject = it }

    private var referencesObject: ConstrainedLayoutReferences? = null

    /** References handed out by destructuring, created as they are asked for. */
    inner class ConstrainedLayoutReferences internal constructor() {
        operator fun component1() = createRef()
        operator fun component2() = createRef()
        operator fun component3() = createRef()
        operator fun component4() = createRef()
        operator fun component5() = createRef()
        operator fun component6() = createRef()
        operator fun component7() = createRef()
        operator fun component8() = createRef()
        operator fun component9() = createRef()
        operator fun component10() = createRef()
        operator fun component11() = createRef()
        operator fun component12() = createRef()
        operator fun component13() = createRef()
        operator fun component14() = createRef()
        operator fun component15() = createRef()
        operator fun component16() = createRef()
    }

    /** Gives this child the reference [ref] and the constraints set in [constrainBlock]. */
    fun Modifier.constrainAs(ref: ConstrainedLayoutReference, constrainBlock: ConstrainScope.() -> Unit): Modifier =
        this.then(ConstrainAsModifier(ref, constrainBlock))

    private class ConstrainAsModifier(private val ref: ConstrainedLayoutReference, private val constrainBlock: ConstrainScope.() -> Unit) :
        ParentDataModifier {
        override fun Density.modifyParentData(parentData: Any?): Any = ConstraintLayoutParentData(ref, constrainBlock)
        override fun equals(other: Any?) = other is ConstrainAsModifier && ref == other.ref && constrainBlock === other.constrainBlock
        override fun hashCode() = ref.hashCode() * 31 + constrainBlock.hashCode()
    }

    override fun reset() {
        super.reset()
        childId = 0
    }
}

/** Parent data a constrainAs child carries to the measure policy. */
class ConstraintLayoutParentData(val ref: ConstrainedLayoutReference, val constrain: ConstrainScope.() -> Unit) {
    override fun equals(other: Any?) = other is ConstraintLayoutParentData && ref.id == other.ref.id && constrain === other.constrain
    override fun hashCode() = ref.id.hashCode() * 31 + constrain.hashCode()
}

/** A set of constraints applied to core's State before solving. */
interface ConstraintSet {
    fun applyTo(state: State, measurables: List<Measurable>)
}

/** The constraints of the inline DSL: each child's constrainAs block plus the scope's helpers. */
internal class ConstraintSetForInlineDsl(val scope: ConstraintLayoutScope) : ConstraintSet {
    override fun applyTo(state: State, measurables: List<Measurable>) {
        scope.applyTo(state)
        measurables.forEach { measurable ->
            val parentData = measurable.parentData as? ConstraintLayoutParentData
            val id = parentData?.ref?.id ?: measurable.layoutId ?: Any()
            state.map(id, measurable)
            if (parentData != null) {
                ConstrainScope(parentData.ref.id).apply(parentData.constrain).applyTo(state)
            }
        }
    }
}

/** core's State with Compose units: Dp dimensions turn into pixels by the layout's density. */
class State(val density: Density) : androidx.constraintlayout.core.state.State() {
    var layoutDirection: LayoutDirection = LayoutDirection.Ltr
    var rootIncomingConstraints: Constraints = Constraints()

    // Each measure pass starts from fresh references: the previous pass's links must not stay.
    override fun reset() {
        mReferences.values.forEach { it?.constraintWidget?.reset() }
        mReferences.clear()
        mReferences[PARENT] = mParent
        super.reset()
    }

    override fun convertDimension(value: Any?): Int =
        if (value is Dp) with(density) { value.roundToPx() } else super.convertDimension(value)
}

/** Builds core widgets from the Compose children, solves them and places the children. */
class Measurer : BasicMeasure.Measurer, DesignInfoProvider {
    private val root = ConstraintWidgetContainer(0, 0).also { it.measurer = this }
    private val placeables = mutableMapOf<Measurable, Placeable>()
    private lateinit var state: State

    override fun measure(constraintWidget: ConstraintWidget, measure: BasicMeasure.Measure) {
        val measurable = constraintWidget.companionWidget as? Measurable ?: return
        val (minWidth, maxWidth) = bounds(measure.horizontalBehavior, measure.horizontalDimension, measure.measureStrategy,
            state.rootIncomingConstraints.maxWidth)
        val (minHeight, maxHeight) = bounds(measure.verticalBehavior, measure.verticalDimension, measure.measureStrategy,
            state.rootIncomingConstraints.maxHeight)
        val placeable = measurable.measure(Constraints(minWidth, maxWidth, minHeight, maxHeight))
        placeables[measurable] = placeable
        measure.measuredWidth = placeable.width
        measure.measuredHeight = placeable.height
        val baseline = placeable[FirstBaseline]
        measure.measuredHasBaseline = baseline != androidx.compose.ui.layout.AlignmentLine.Unspecified
        measure.measuredBaseline = if (measure.measuredHasBaseline) baseline else 0
    }

    // Min and max size a child may take on one axis for the behaviour the solver asks about.
    private fun bounds(behaviour: DimensionBehaviour, dimension: Int, strategy: Int, rootMax: Int): Pair<Int, Int> {
        val max = if (rootMax == Constraints.Infinity) Constraints.Infinity else rootMax
        val size = dimension.coerceAtLeast(0)
        return when (behaviour) {
            DimensionBehaviour.FIXED -> size to size
            DimensionBehaviour.WRAP_CONTENT -> 0 to max
            DimensionBehaviour.MATCH_CONSTRAINT ->
                if (strategy == BasicMeasure.Measure.SELF_DIMENSIONS) 0 to max else size to size
            DimensionBehaviour.MATCH_PARENT -> if (max == Constraints.Infinity) 0 to max else max to max
        }
    }

    override fun didMeasures() {}

    fun performMeasure(
        constraints: Constraints,
        layoutDirection: LayoutDirection,
        constraintSet: ConstraintSet,
        measurables: List<Measurable>,
        optimizationLevel: Int,
        measureScope: androidx.compose.ui.layout.MeasureScope
    ): IntSize {
        if (!::state.isInitialized || state.density.density != measureScope.density || state.density.fontScale != measureScope.fontScale) {
            state = State(measureScope)
        }
        state.reset()
        state.layoutDirection = layoutDirection
        state.rootIncomingConstraints = constraints
        constraintSet.applyTo(state, measurables)
        state.width(rootDimension(constraints.hasFixedWidth, constraints.minWidth, constraints.maxWidth))
        state.height(rootDimension(constraints.hasFixedHeight, constraints.minHeight, constraints.maxHeight))
        placeables.clear()
        root.removeAllChildren()
        state.apply(root)
        root.width = constraints.maxWidth
        root.height = constraints.maxHeight
        root.invalidateGraph()
        root.optimizationLevel = optimizationLevel
        root.measure(optimizationLevel, BasicMeasure.EXACTLY, 0, BasicMeasure.EXACTLY, 0, 0, 0, 0, 0)
        // The solver may give a child another size than it measured at (e.g. stretched between
        // two anchors): measure it again at the solved size.
        for (child in root.children) {
            val measurable = child.companionWidget as? Measurable ?: continue
            val placeable = placeables[measurable]
            if (placeable == null || placeable.width != child.width || placeable.height != child.height) {
                placeables[measurable] = measurable.measure(Constraints.fixed(child.width.coerceAtLeast(0), child.height.coerceAtLeast(0)))
            }
        }
        return IntSize(root.width, root.height)
    }

    private fun rootDimension(fixed: Boolean, min: Int, max: Int): Dimension =
        if (fixed) Dimension.Fixed(max)
        else Dimension.Wrap().min(min).let { if (max == Constraints.Infinity) it else it.max(max) }

    fun Placeable.PlacementScope.performLayout(measurables: List<Measurable>) {
        for (child in root.children) {
            val measurable = child.companionWidget as? Measurable ?: continue
            placeables[measurable]?.place(child.x, child.y)
        }
    }

    /**
     * Gives only each widget's debug name and bounds, offset by the start point, where the
     * library's design info also lists the constraints.
     */
    override fun getDesignInfo(startX: Int, startY: Int, args: String): String =
        root.children.joinToString(",", "{", "}") { "\"${it.debugName}\":[${it.x + startX},${it.y + startY},${it.width},${it.height}]" }
}
