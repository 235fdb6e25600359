/*
 * Bundles many unrelated roles into one object whose integer kind says how the untyped value field
 * is read: Crashlytics breadcrumb forwarding of analytics events, a one-shot latch released by
 * task results, a growable list builder, window-insets handling for an app bar or navigation view,
 * the open-source-licenses menu setup, side-sheet size arithmetic, uncaught-exception handling,
 * and qualifier enhancement of Java member signatures. Each constructor fixes kind and value, and
 * each method casts value to the type its role needs, so a method called on an instance built for
 * another role fails with ClassCastException or NullPointerException. Breadcrumbs are only
 * recorded after setEventReceiver has stored a receiver. The qualifier path runs from
 * qualifySignatures through qualifyMemberType into qualifyType, which needs the QualifierApplier
 * stored by the kind-16 constructor. The companion object fans log calls out to every registered
 * target and turns analytics events into JSON.
 */
package app.crash.holder

import android.content.res.Resources
import android.graphics.Rect
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ListView
import androidx.appcompat.widget.x2_2
import androidx.compose.ui.platform.j1_2
import annotations.AnnotationHolder
import annotations.AnnotationOwner
import annotations.AnnotationSet
import annotations.CompositeAnnotationSet
import annotationsets.NoAnnotations
import breadcrumbs.AnalyticsEventListener
import breadcrumbs.EventReceiverSource
import callbacks.ResultCallback
import channels.Channel
import channels.ChannelHandle
import channels.ChannelSource
import channels.ChannelTask
import checker.DefaultTypeChecker
import com.google.android.gms.internal.measurement.j3_2
import com.google.android.gms.internal.measurement.o3_2
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.button.MaterialButtonToggleGroup
import com.google.android.material.navigation.NavigationView
import com.google.android.material.sidesheet.SideSheetBehavior
import compat.ObjectEquality
import continuations.TaskContinuation
import core.BreadcrumbReceiver
import core.BreadcrumbWriteTask
import core.CrashController
import core.QualifierSelection
import core.TaskWaiter
import core.UncaughtExceptionTask
import declarations.ParameterDeclarationImpl
import declarations.TypedDeclaration
import descriptors.CallableDeclaration
import descriptors.ClassDeclaration
import descriptors.FunctionDeclaration
import descriptors.MemberDeclaration
import descriptors.MemberKind
import descriptors.ParameterDeclaration
import descriptors.PropertyDeclaration
import descriptors.TypeParameterDeclaration
import functions.QualifierLookup
import functions.TypeMapping
import graphics.InsetValues
import java.lang.reflect.Type
import java.net.URL
import java.util.ArrayList
import java.util.Collections
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeoutException
import javamembers.SourceMember
import javamembers.SourceMethod
import javamembers.SourceProperty
import javamodel.SourceAnnotation
import javaqualifiers.AnnotationNames
import javaqualifiers.DefaultNullability
import javaqualifiers.EnhancedMember
import javaqualifiers.MutabilityAnnotations
import javaqualifiers.NullabilityResolver
import javaqualifiers.QualifierNames
import javaqualifiers.QualifierTarget
import javaqualifiers.StrictnessLevel
import keys.EnhancementKeys
import lazyjava.LazyAnnotation
import lazyjava.LazyClass
import logging.LogTargets
import mapping.ClassMapping
import markers.TypeMark
import memberutils.MemberHelpers
import navdrawer.InsetsFrame
import org.json.JSONException
import org.json.JSONObject
import ownership.Owner
import pairs.KeyValue
import payload.ContentPayload
import qualifiers.MutabilityKind
import qualifiers.NotNullParameterType
import qualifiers.NullabilityInfo
import qualifiers.NullabilityKind
import qualifiers.PredefinedQualifiers
import qualifiers.PredefinedSignature
import qualifiers.PredefinedSignatures
import qualifiers.ReceiverTypeOf
import qualifiers.ReturnTypeOf
import qualifiers.TypeCheckPredicate
import qualifiers.TypeQualifiers
import qualifiers.TypeWithDefaults
import reflection.TypeProvider
import resolution.ResolutionComponents
import resolution.ResolutionContext
import settings.SettingsSource
import signatures.SignatureBuilder
import tasks.CompletionListener
import tasks.FailureListener
import tasks.PendingTask
import typeapply.QualifierApplier
import types.FlexibleTypes
import types.ResolvedType
import types.TypeSearch
import typesystem.ClassicTypes
import variance.VarianceCodes
import viewsupport.InsetsListener
import viewsupport.ViewInsetsDispatcher
import viewsupport.ViewSupport
import viewsupport.WindowInsetsHolder

/**
 * Multi-purpose holder; [kind] selects how [value] is interpreted by the members below.
 */
class AppLog
    : CompletionListener,
    FailureListener,
    InsetsListener,
    ResultCallback,
    EventReceiverSource,
    AnalyticsEventListener,
    TypeProvider,
    TaskContinuation,
    ChannelSource
{
    // Role selector written by every constructor; the branches below read 2 (app bar insets), 13
    // (URL text) and 14 (size of another value type), and the other constructors set 3, 5, 6, 7,
    // 15, 16 or 18 so that value holds the object that role's methods expect.
    @JvmField
    public final var kind: Int = 0

    // Untyped payload whose runtime type depends on kind; members cast it without checking, so it
    // must match the role the instance was built for.
    @JvmField
    public final var value: Any? = null

    // The second argument is ignored; kind 18 gets a fresh ThreadLocal and every other kind, 12
    // included, leaves value null.
    constructor(kind: Int, unused: Int) {
        this.kind = kind
        when (kind) {
            12 -> value = null
            18 -> value = ThreadLocal<Any?>()
        }
    }

    // Stores the payload as given, e.g. kind 2 with an AppBarLayout for onApplyWindowInsets or
    // kind 13 with a URL for toString.
    constructor(kind: Int, value: Any?) {
        this.kind = kind
        this.value = value
    }

    // Kind 5 keeps the side sheet behavior that remainingSize and outerSize read.
    constructor(sheetBehavior: SideSheetBehavior<*>) {
        kind = 5
        value = sheetBehavior
    }

    // Sets kind 6 and leaves value null.
    constructor(owner: Owner) {
        kind = 6
    }

    // Delegates to the kind-18 path, so value becomes a new ThreadLocal.
    constructor(ignored: Any?) : this(18, 0)

    // Kind 7 holds a latch with count one; the first onResult or onFailure opens it, and later
    // count-downs leave it open.
    constructor() {
        kind = 7
        value = CountDownLatch(1)
    }

    // Kind 15 backs addItem, addAll, toArray and getSize with a list pre-sized to capacity, so
    // that many adds need no regrowth.
    constructor(capacity: Int) {
        kind = 15
        value = ArrayList<Any?>(capacity)
    }

    // Kind 16 keeps the applier that qualifyType casts value back to.
    constructor(applier: QualifierApplier) {
        kind = 16
        value = applier
    }

    constructor(group: MaterialButtonToggleGroup) : this(3, group)

    // Replaces any earlier receiver, so only the latest one gets breadcrumbs, and passing null
    // stops onAnalyticsEvent from recording anything.
    override fun setEventReceiver(eventReceiver: BreadcrumbReceiver?) {
            value = eventReceiver

            // The debug line is written only when the tag is loggable at DEBUG level.
            Log.isLoggable("FirebaseCrashlytics", Log.DEBUG).let {
                if (it) Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null)
            }

    }

    // Turns one analytics event into a breadcrumb; with no receiver stored the event is dropped
    // silently.
    override fun onAnalyticsEvent(name: String, params: Bundle) {
            (value as BreadcrumbReceiver?)?.let {
                try {
                    // The breadcrumb text is the literal prefix $A$: followed by the event JSON,
                    // e.g. $A$:{"name":"purchase","parameters":{"value":9}}.
                    val message = "\$A\$:" + toEventJson(name, params)
                    val crashCore = it.core
                    // The timestamp is relative to the core's start time: started at 1000 ms and
                    // now 4500 ms gives 3500.
                    val elapsed = System.currentTimeMillis() - crashCore.startTime
                    val controller = crashCore.controller
                    val writeTask = BreadcrumbWriteTask(controller, elapsed, message)
                    // The write itself is posted to the controller's worker, so this callback only
                    // builds the task and returns.
                    controller.worker.post(writeTask)
                } catch (e: JSONException) {
                    // A JSON failure, such as a NaN parameter value, is logged as a warning and
                    // the event is not recorded.
                    Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null)
                }
            }
    }


    // Releases the kind-7 latch; value must be that latch, so the instance has to come from the
    // no-argument constructor.
    override fun onResult(result: Any?) {
            (value as CountDownLatch?)!!.countDown()
    }

    // Kind 14 asks its own value for size(); every other kind is read as the kind-15 list.
    fun getSize(): Int {
        return when (kind) {
            14 -> (value as com.google.protobuf.h_2).size()
            else -> (value as ArrayList<*>).size
        }
    }

    // Follows ArrayList.toArray rules: a large enough array is filled and the slot after the last
    // element set to null, otherwise a new array of the same runtime type is returned.
    fun toArray(array: Array<Any?>): Array<Any?> {
        return (value as ArrayList<Any?>).toArray(array)
    }

    // Builds the payload from a String value; a null value fails check with "Missing required
    // properties: content".
    fun build(): ContentPayload {
        val missingProperty =
            if (value as String? == null) {
                " content"
            } else {
                ""
            }
        // missingProperty is empty when content is present, so the check passes; otherwise its
        // leading space gives the message its spacing.
        check(missingProperty.isEmpty()) { "Missing required properties:$missingProperty" }
        return ContentPayload(
            value as String,
        )
    }

    // Appends one element, null included, to the kind-15 list.
    fun addItem(item: Any?) {
                (value as ArrayList<Any?>).add(item)
    }

    /**
     * Adds every element of an array, collection, iterable or iterator; null adds nothing.
     */
    fun addAll(elements: Any?) {
        // A null argument is accepted and adds nothing.
        if (elements == null) {
            return
        }
        // Arrays grow the list once before the bulk copy, and empty arrays are skipped entirely.
        if (elements is Array<*>) {
            if (elements.isNotEmpty()) {
                (value as ArrayList<Any?>).apply { ensureCapacity(size + elements.size) }
                Collections.addAll(value as ArrayList<Any?>, *elements)
            }
        } else if (elements is Collection<*>) {
            (value as ArrayList<Any?>).addAll(elements)
        } else if (elements is Iterable<*>) {
            // Plain iterables are copied element by element because they expose no size to
            // pre-allocate.
            for (element in elements) {
                (value as ArrayList<Any?>).add(element)
            }
        } else {
            // Anything else, such as a String or a Map, throws, e.g. "Don't know how to spread
            // class java.lang.String".
            if (elements !is Iterator<*>) {
                throw UnsupportedOperationException("Don't know how to spread ${elements::class.java}")
            }
            // An iterator is consumed here and is exhausted when the call returns.
            while (elements.hasNext()) {
                (value as ArrayList<Any?>).add(elements.next())
            }
        }
    }


    // Creates the handle first so that the registered task can refer to it, then returns the same
    // handle to the caller.
    override fun lock(field: Channel): Any = ChannelHandle(field).also { locked ->
        field.register(ChannelTask(0, this, locked))
    }

    // Copies the collection in value into a new list before handing it on, so later changes to
    // value do not reach the callee.
    override fun mapValues(thisRef: PendingTask): Any? {
            val list = mutableListOf<Any>().apply {
                addAll(value as Collection<Any>)
            }
            return com.bumptech.glide.c_2.F(list)
    }

    // Value must already be a Type; nothing is computed here.
    override fun accessType(): Type {
        return value as Type
    }

    /**
     * Computes the qualifiers of [type] and of its type arguments, taking the overridden types into account.
     */
    fun qualifyType(
        parts: o3_2,
        type: ResolvedType,
        overriddenTypes: List<*>,
        predefined: PredefinedQualifiers?,
        strict: Boolean
    ): ResolvedType? {
        // Requires the kind-16 applier; any other kind fails this cast.
        val applier = value as QualifierApplier
        // ownQualifiers holds one TypeWithDefaults entry per type position, as the loop reads
        // them, and overriddenQualifiers holds the matching lists for each overridden type,
        // indexed in parallel.
        val ownQualifiers = parts.e(type)
        val overriddenQualifiers = overriddenTypes.map { parts.e(it as TypeMark) }
        val context = parts.d
        val covariant = parts.a
        // A covariant position whose overridden types differ gets one qualifier only
        val singleQualifier = covariant && overriddenTypes.any { other ->
            !(((context as ResolutionContext).components as ResolutionComponents).typeChecker as DefaultTypeChecker)
                .equalTypes(type, other as ResolvedType)
        }
        // With one qualifier only the top-level position is computed; e.g. a type with three
        // entries and one differing overridden type in a covariant position gives count 1.
        val count = if (singleQualifier) 1 else ownQualifiers.size
        val computed = arrayOfNulls<TypeQualifiers>(count)
        for (index in 0 until count) {
            val entry = ownQualifiers[index] as TypeWithDefaults
            val entryType = entry.type
            val nullable = NullabilityKind.NULLABLE
            val notNull = NullabilityKind.NOT_NULL
            val typeSystem = ClassicTypes.INSTANCE
            val mutable = MutabilityKind.MUTABLE
            val readOnly = MutabilityKind.READ_ONLY
            val forceFlexibility = NullabilityKind.FORCE_FLEXIBILITY
            val annotated = parts.c
            val typeParameter = entry.typeParameter
            // own is what this position's annotations, defaults and type-parameter bounds say,
            // before overridden members are considered.
            val own = run compute@{
                // An entry without a type whose type parameter has variance code 1 gets no
                // qualifiers at all; with no type parameter the code is 0, so it falls through.
                if (entryType == null) {
                    val variance = if (typeParameter != null) {
                        // A type parameter of any other declaration class cannot be handled and
                        // raises IllegalArgumentException naming it and its class.
                        if (typeParameter !is TypeParameterDeclaration) {
                            val message = "ClassicTypeSystemContext couldn't handle: " + typeParameter + ", " + typeParameter::class
                            throw IllegalArgumentException(message.toString())
                        }
                        VarianceCodes.codeOf(typeParameter.variance())
                    } else {
                        0
                    }
                    if (variance == 1) {
                        return@compute TypeQualifiers.NONE
                    }
                }
                val noTypeParameter = typeParameter == null
                val noAnnotations = emptyList<Any?>()
                val ownType = entry.type
                // Without a type there are no type annotations to read, only the empty list.
                var annotations: Iterable<Any?> = if (ownType != null) (ownType as ResolvedType).annotations() else noAnnotations
                // boundParameter stays null whenever the entry has no type or the lookup finds
                // nothing, which later switches off both the bound nullability and the
                // definitely-not-null flag.
                val boundParameter = if (ownType != null) {
                    val constructor = j3_2.U1(typeSystem, ownType)
                    if (constructor != null) j3_2.x0(constructor) else null
                } else {
                    null
                }
                val target = parts.e as QualifierTarget
                val isBounds = target == QualifierTarget.TYPE_PARAMETER_BOUNDS
                // When the entry has no type parameter, the holder's annotations are put first, so
                // they are met before the type's own in both scans below.
                if (noTypeParameter) {
                    val holder = annotated as AnnotationHolder?
                    val containerAnnotations: Iterable<Any?> = holder?.annotations() ?: noAnnotations
                    annotations = containerAnnotations + annotations
                }
                val names: AnnotationNames =
                    ((context as ResolutionContext).components as ResolutionComponents).annotationResolver
                // Mutability keeps the first read-only or mutable annotation; repeats of the same
                // kind are fine, but one of each, e.g. read-only then mutable, resets it to null
                // and ends the scan.
                var mutability: MutabilityKind? = null
                for (annotation in annotations) {
                    val name = names.fqNameOf(annotation)
                    val found = if (MutabilityAnnotations.READ_ONLY_NAMES.contains(name)) {
                        readOnly
                    } else if (MutabilityAnnotations.MUTABLE_NAMES.contains(name)) {
                        mutable
                    } else {
                        continue
                    }
                    if (mutability == null || mutability == found) {
                        mutability = found
                        continue
                    }
                    // Conflicting mutability annotations cancel each other
                    mutability = null
                    break
                }
                val resolver: NullabilityResolver =
                    ((context as ResolutionContext).components as ResolutionComponents).annotationResolver
                val lookup = j1_2(24, parts)
                // The first non-null nullability is chosen; a later different one is ignored if it
                // is warning-only and the chosen one is not, replaces it if it is strict and the
                // chosen one is warning-only, and otherwise clears the choice and ends the scan.
                var chosen: NullabilityInfo? = null
                for (annotation in annotations) {
                    val found = resolver.resolve(annotation, lookup)
                    if (chosen != null) {
                        if (found == null || found == chosen) {
                            continue
                        }
                        val chosenWarning = chosen.warning
                        val foundWarning = found.warning
                        if (foundWarning && !chosenWarning) {
                            continue
                        }
                        if (foundWarning || !chosenWarning) {
                            chosen = null
                            break
                        }
                    }
                    chosen = found
                }
                // An explicit nullability annotation wins outright; it is definitely-not-null only
                // when it says NOT_NULL and a bound parameter exists.
                if (chosen != null) {
                    val chosenNullability = chosen.nullability
                    return@compute TypeQualifiers(
                        chosenNullability,
                        mutability,
                        chosenNullability == notNull && boundParameter != null,
                        chosen.warning
                    )
                }
                // A position with a type parameter reads defaults as TYPE_USE unless the target is
                // type-parameter bounds, where the given target is kept.
                val effectiveTarget = if (!noTypeParameter && !isBounds) QualifierTarget.TYPE_USE else target
                val defaults = entry.defaults
                val defaultQualifier = if (defaults != null) defaults.byTarget.get(effectiveTarget) as DefaultNullability? else null
                val boundNullability = if (boundParameter != null) o3_2.b(boundParameter) else null
                // Nullability derived from a bound parameter takes precedence over the default
                // qualifier; with neither, result stays null.
                var result: NullabilityInfo? = if (boundNullability != null) {
                    NullabilityInfo.copyWith(boundNullability, notNull, false, 2)
                } else if (defaultQualifier != null) {
                    defaultQualifier.qualifier
                } else {
                    null
                }
                // Definitely-not-null holds when the bound says NOT_NULL, or when there is a bound
                // parameter and the default forces not-null.
                val definitelyNotNull = (boundNullability?.nullability) == notNull ||
                    boundParameter != null && (defaultQualifier != null && defaultQualifier.forcesNotNull)
                // A NULLABLE type parameter is turned into FORCE_FLEXIBILITY before merging, so it
                // cannot make the position plainly nullable.
                var parameterNullability = if (typeParameter != null) o3_2.b(typeParameter) else null
                if (parameterNullability != null && parameterNullability.nullability == nullable) {
                    parameterNullability = NullabilityInfo.copyWith(parameterNullability, forceFlexibility, false, 2)
                }
                // Merging with the type parameter: no result takes the parameter; a strict
                // parameter beats a warning-only result; a warning-only parameter loses to a
                // strict result; at equal levels the constant declared later in NullabilityKind
                // wins.
                if (parameterNullability != null) {
                    if (result != null) {
                        val resultWarning = result.warning
                        val parameterWarning = parameterNullability.warning
                        if (!parameterWarning || resultWarning) {
                            if (parameterWarning || !resultWarning) {
                                val parameterKind = parameterNullability.nullability
                                val resultKind = result.nullability
                                if (parameterKind.compareTo(resultKind) >= 0 && parameterKind.compareTo(resultKind) > 0) {
                                    result = parameterNullability
                                }
                            } else {
                                result = parameterNullability
                            }
                        }
                    } else {
                        result = parameterNullability
                    }
                }
                // With no explicit annotation the qualifiers come from the merge above;
                // warning-only is set only when that merged result is itself warning-only.
                TypeQualifiers(result?.nullability, mutability, definitelyNotNull, result != null && result.warning)
            }
            // Overridden types with fewer positions are skipped at this index because getOrNull
            // returns null there.
            val fromOverridden = ArrayList<TypeQualifiers>()
            for (qualifierList in overriddenQualifiers) {
                val overriddenEntry = qualifierList.getOrNull(index) as TypeWithDefaults?
                val overriddenType = overriddenEntry?.type
                val qualifiers = if (overriddenType != null) {
                    // When the overridden type gives no nullability of its own, its flexible bound
                    // is asked; a value found that way differs from the own one and is therefore
                    // marked warning-only.
                    val ownNullability = o3_2.d(overriddenType)
                    val nullability = if (ownNullability == null) {
                        val bound = FlexibleTypes.boundOf(overriddenType as ResolvedType)
                        if (bound != null) o3_2.d(bound) else null
                    } else {
                        ownNullability
                    }
                    // Read-only class mappings are checked before mutable ones, so a type matching
                    // both counts as read-only.
                    val classMutability = if (ClassMapping.READ_ONLY_CLASSES.containsKey(o3_2.c(j3_2.h1(typeSystem, overriddenType)))) {
                        readOnly
                    } else {
                        val mutableName = o3_2.c(j3_2.Y1(typeSystem, overriddenType))
                        if (ClassMapping.MUTABLE_CLASSES.containsKey(mutableName)) mutable else null
                    }
                    val notNullParameter = j3_2.L0(typeSystem, overriddenType) ||
                        (overriddenType as ResolvedType).unwrapped() is NotNullParameterType
                    TypeQualifiers(nullability, classMutability, notNullParameter, nullability != ownNullability)
                } else {
                    null
                }
                if (qualifiers != null) {
                    fromOverridden.add(qualifiers)
                }
            }
            // The covariant flag only affects the top-level position, index 0.
            val topLevelCovariant = index == 0 && covariant
            // Only the top-level position of a vararg parameter counts as vararg, and only if its
            // holder has an element type.
            val varargParameter = if (index == 0) {
                val holder = annotated as AnnotationHolder?
                holder is ParameterDeclaration && (holder as ParameterDeclarationImpl).varargElementType != null
            } else {
                false
            }
            // Warning-only overridden values are left out of the strict pass, as is the own value
            // when it is warning-only.
            val strictNullabilities = ArrayList<NullabilityKind>()
            for (qualifiers in fromOverridden) {
                val nullability = if (qualifiers.warningOnly) null else qualifiers.nullability
                if (nullability != null) {
                    strictNullabilities.add(nullability)
                }
            }
            val strictSet = strictNullabilities.toSet()
            val ownWarningOnly = own.warningOnly
            val ownNullability = own.nullability
            val ownStrictNullability = if (ownWarningOnly) null else ownNullability
            // An own FORCE_FLEXIBILITY is kept as is instead of being combined with the overridden
            // values.
            val strictNullability = if (ownStrictNullability == forceFlexibility) {
                forceFlexibility
            } else {
                QualifierSelection.select(strictSet, notNull, nullable, ownStrictNullability, topLevelCovariant) as NullabilityKind?
            }
            // If the strict pass yields nothing, selection is repeated with warning-level values
            // included, unless the own value forces flexibility, which then stays.
            var finalNullability: NullabilityKind? = forceFlexibility
            if (strictNullability == null) {
                val allNullabilities = ArrayList<NullabilityKind>()
                for (qualifiers in fromOverridden) {
                    val nullability = qualifiers.nullability
                    if (nullability != null) {
                        allNullabilities.add(nullability)
                    }
                }
                val allSet = allNullabilities.toSet()
                if (ownNullability != forceFlexibility) {
                    finalNullability = QualifierSelection.select(allSet, notNull, nullable, ownNullability, topLevelCovariant) as NullabilityKind?
                }
            } else {
                finalNullability = strictNullability
            }
            val mutabilities = ArrayList<MutabilityKind>()
            for (qualifiers in fromOverridden) {
                val mutability = qualifiers.mutability
                if (mutability != null) {
                    mutabilities.add(mutability)
                }
            }
            // Mutability is chosen the same way from the overridden mutabilities and the own one.
            val finalMutability = QualifierSelection.select(mutabilities.toSet(), mutable, readOnly, own.mutability, topLevelCovariant) as MutabilityKind?
            val appliedNullability = if (finalNullability != null && !(strict || varargParameter && finalNullability == nullable)) {
                finalNullability
            } else {
                null
            }
            // Definitely-not-null needs an applied NOT_NULL plus the flag on the own qualifiers or
            // on any overridden ones.
            val definitelyNotNull = if (appliedNullability == notNull) {
                own.definitelyNotNull || fromOverridden.any { it.definitelyNotNull }
            } else {
                false
            }
            // Warning-only marks a result that only the warning-level pass produced, e.g. strict
            // pass null and second pass NOT_NULL.
            val warningOnly = appliedNullability != null && strictNullability != finalNullability
            computed[index] = TypeQualifiers(appliedNullability, finalMutability, definitelyNotNull, warningOnly)
        }
        val lookup = QualifierLookup(14, predefined, computed)
        // The applier works on the unwrapped type and returns null when it has nothing to apply,
        // and that null is returned as is.
        return applier.applyTo(type.unwrapped(), lookup, 0, parts.b).type as ResolvedType?
    }

    // Reads the member's type and its overridden members' types through typeOf, in the order
    // overridden() gives them, then delegates to qualifyType.
    fun qualifyMemberType(
        member: MemberDeclaration,
        annotated: AnnotationHolder?,
        covariant: Boolean,
        context: ResolutionContext,
        target: QualifierTarget,
        predefined: PredefinedQualifiers?,
        strict: Boolean,
        typeOf: TypeMapping
    ): ResolvedType? {
        val parts = o3_2(annotated, covariant, context, target)
        val type = typeOf.invoke(member) as ResolvedType
        val overridden = member.overridden()
        val overriddenTypes = overridden.map { typeOf.invoke(it as MemberDeclaration) as ResolvedType }
        return qualifyType(parts, type, overriddenTypes, predefined, strict)
    }

    // Kind 2 serves an AppBarLayout; every other kind treats value as both an InsetsFrame and a
    // NavigationView.
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsHolder): WindowInsetsHolder? {
        return when (kind) {
            2 -> {
                val appBar = value as AppBarLayout
                // The app bar keeps the insets only if it fits system windows, otherwise null, and
                // relayouts only when that stored value changes.
                val fitted = if (ViewSupport.fitsSystemWindows(appBar)) insets else null
                if (!ObjectEquality.same(appBar.j, fitted)) {
                    appBar.j = fitted
                    appBar.setWillNotDraw(!(appBar.x != null && appBar.getTopInset() > 0))
                    appBar.requestLayout()
                }
                // The app bar branch hands the insets on unconsumed.
                insets
            }
            else -> {
                val frame = value as InsetsFrame
                // The rectangle is created lazily on the first insets pass, then overwritten with
                // the four insets each time.
                if (frame.insetsRect == null) {
                    frame.insetsRect = Rect()
                }
                (value as InsetsFrame).insetsRect.set(insets.leftInset(), insets.topInset(), insets.rightInset(), insets.bottomInset())
                val presenter = (value as NavigationView).l
                val top = insets.topInset()
                // Menu top padding is recomputed only when the top inset changes: e.g. inset 63
                // with an empty header and the behind-status-bar flag gives padding 63, otherwise
                // 0.
                if (presenter.defaultTopPadding != top) {
                    presenter.defaultTopPadding = top
                    val topPadding = if (presenter.headerContainer.childCount == 0 && presenter.behindStatusBar) presenter.defaultTopPadding else 0
                    val menu = presenter.menuContainer
                    menu.setPadding(0, topPadding, 0, menu.paddingBottom)
                }
                val menu = presenter.menuContainer
                // Bottom padding always follows the current bottom inset.
                menu.setPadding(0, menu.paddingTop, 0, insets.bottomInset())
                ViewInsetsDispatcher.dispatch(presenter.headerContainer, insets)
                val layout: View = value as InsetsFrame
                val impl = insets.impl
                // Drawing is skipped unless the system bar insets are nonzero and a foreground
                // exists to draw.
                layout.setWillNotDraw(
                    if (!impl.systemBarInsets().equals(InsetValues.ZERO) && (value as InsetsFrame).insetsForeground != null) false else true
                )
                ViewSupport.invalidateOnAnimation(value as InsetsFrame)
                // The navigation branch consumes the insets, so they are not passed further down.
                impl.consumeInsets()
            }
        }
    }

    // Loads the licenses menu once the task finishes; a destroyed or finishing activity is left
    // untouched.
    override fun onComplete(task: PendingTask) {
        val activity = value as OssLicensesMenuActivity
        val packageName = activity.packageName
        // Check the activity is still valid
        if (activity.isDestroyed || activity.isFinishing) {
            return
        }
        // A failed task falls back to the activity's own package for the license resources.
        val licensesPackage = if (task.succeeded()) task.result() as String else packageName
        activity.n = com.google.android.gms.internal.auth.m_2.k(activity, licensesPackage)
        val layoutInflater = activity.layoutInflater
        val licenseResources = activity.n
        val resources = licenseResources.d as Resources
        // Layout and list are found by name at runtime; getIdentifier returns 0 for an unknown
        // name and getXml then throws Resources.NotFoundException.
        activity.setContentView(
            layoutInflater.inflate(
                resources.getXml(
                    resources.getIdentifier(
                        "libraries_social_licenses_license_menu_activity",
                        "layout",
                        licenseResources.e as String
                    )
                ),
                null,
                false
            )
        )
        activity.k = activity.findViewById<ListView>(
            (activity.n.d as Resources).getIdentifier("license_list", "id", activity.n.e as String)
        )

            // Display the license entries.
            activity.l = LicenseListAdapter(activity, activity)

           // The adapter can only be set after the list view has been looked up in the inflated
           // layout.
           activity.k.adapter = activity.l

            activity.k.onItemClickListener = x2_2(1, this)
    }

    // Failure releases the same latch as onResult, so a waiter is freed on either outcome.
    override fun onFailure(exception: java.lang.Exception) {
        (value as CountDownLatch?)!!.countDown()
    }

    /**
     * Qualifies the receiver, parameter and return types of each Java member; other members are kept.
     */
    fun qualifySignatures(context: ResolutionContext, members: Collection<*>): ArrayList<Any?> {
        // The output keeps the input order and size; members that are not SourceMember are added
        // unchanged.
        val result = ArrayList<Any?>(members.size)
        for (item in members) {
            var member = item as MemberDeclaration
            if (member is SourceMember) {
                val declaration: MemberDeclaration = member
                val sourceMember = declaration as SourceMember
                // A fake override with exactly one overridden original is kept as is; every other
                // source member is processed.
                if (sourceMember.kind() != MemberKind.FAKE_OVERRIDE || sourceMember.original().overridden().size != 1) {
                    val container = MemberHelpers.containerOf(declaration)
                    // Extra annotations of a lazy container class are appended as LazyAnnotation
                    // after the member's own; an empty combination becomes NoAnnotations.
                    val annotations: AnnotationSet = if (container == null) {
                        declaration.annotations()
                    } else {
                        val lazyClass = container as? LazyClass
                        val extra = if (lazyClass != null) lazyClass.extraAnnotations.value as List<*>? else null
                        if (extra == null || extra.isEmpty()) {
                            declaration.annotations()
                        } else {
                            val lazyAnnotations = extra.map { LazyAnnotation(context, it as SourceAnnotation, true) }
                            val combined = declaration.annotations() + lazyAnnotations
                            if (combined.isEmpty()) NoAnnotations.INSTANCE else CompositeAnnotationSet(combined, 0)
                        }
                    }
                    // The member context carries the default qualifiers taken from these
                    // annotations and is the base for every type below.
                    val memberContext = MemberHelpers.withDefaults(context, annotations)
                    // For a property with a non-default accessor, that accessor supplies the
                    // annotations and parameters.
                    val annotationSource: MemberDeclaration = if (declaration is SourceProperty) {
                        val accessor = declaration.accessor
                        if (accessor != null && !accessor.isDefault) accessor else declaration
                    } else {
                        declaration
                    }
                    val receiver = sourceMember.receiverParameter()
                    val parameterTarget = QualifierTarget.VALUE_PARAMETER
                    val annotationOwner: CallableDeclaration
                    var receiverType: ResolvedType?
                    if (receiver != null) {
                        val function = annotationSource as? FunctionDeclaration
                        val originalParameter = if (function != null) {
                            function.userData(SourceMethod.ORIGINAL_PARAMETER_KEY) as ParameterDeclaration?
                        } else {
                            null
                        }
                        val receiverTypeOf = ReceiverTypeOf.INSTANCE
                        val receiverContext = if (originalParameter != null) {
                            MemberHelpers.withDefaults(memberContext, (originalParameter as AnnotationOwner).annotations())
                        } else {
                            memberContext
                        }
                        annotationOwner = annotationSource
                        receiverType = qualifyMemberType(declaration, originalParameter, false, receiverContext, parameterTarget, null, false, receiverTypeOf)
                    } else {
                        annotationOwner = annotationSource
                        receiverType = null
                    }
                    val method = declaration as? SourceMethod
                    // Predefined qualifiers are looked up only for methods whose owner and
                    // descriptor give a JVM signature present in the table.
                    val signature: PredefinedSignature? = if (method != null) {
                        val owner = method.owner()
                        val jvmSignature = SignatureBuilder.signatureOf(owner as ClassDeclaration, MemberHelpers.jvmDescriptor(method, 3))
                        if (jvmSignature != null) PredefinedSignatures.BY_SIGNATURE.get(jvmSignature) as PredefinedSignature? else null
                    } else {
                        null
                    }
                    if (signature != null) {
                        signature.parameterQualifiers.size
                        sourceMember.parameters().size
                    }
                    val state = (context.components as ResolutionComponents).enhancementState
                    val strictName = QualifierNames.STRICT_ANNOTATION
                    // Strict parameters need the strict annotation's level to be STRICT and the
                    // function's enhance flag set to true; every other case gives false.
                    val strictParameters = if (state.levelFor.invoke(strictName) != StrictnessLevel.STRICT) {
                        false
                    } else if (declaration is FunctionDeclaration && declaration.userData(SourceMethod.ENHANCE_FLAG_KEY) == true) {
                        true
                    } else {
                        false
                    }
                    val parameters = annotationOwner.parameters()
                    // Each parameter takes the predefined qualifiers at its own index; getOrNull
                    // yields none when the signature lists fewer parameters.
                    val parameterTypes = parameters.map { parameter ->
                        val parameterDeclaration = parameter as ParameterDeclaration?
                        val parameterQualifiers = signature?.parameterQualifiers
                        val predefinedQualifiers = if (parameterQualifiers != null) {
                            parameterQualifiers.getOrNull((parameterDeclaration as ParameterDeclarationImpl).index) as PredefinedQualifiers?
                        } else {
                            null
                        }
                        val typeOf = j1_2(26, parameterDeclaration)
                        qualifyMemberType(
                            declaration,
                            parameterDeclaration,
                            false,
                            if (parameterDeclaration != null) {
                                MemberHelpers.withDefaults(memberContext, (parameterDeclaration as AnnotationOwner).annotations())
                            } else {
                                memberContext
                            },
                            parameterTarget,
                            predefinedQualifiers,
                            strictParameters,
                            typeOf
                        )
                    }
                    val property = declaration as? PropertyDeclaration
                    // The return type is the covariant position; field-like properties use the
                    // FIELD target and everything else METHOD_RETURN_TYPE.
                    var returnType = qualifyMemberType(
                        declaration,
                        annotationOwner,
                        true,
                        memberContext,
                        if (property != null && QualifierSelection.isFieldLike(property)) QualifierTarget.FIELD else QualifierTarget.METHOD_RETURN_TYPE,
                        signature?.returnQualifiers,
                        false,
                        ReturnTypeOf.INSTANCE
                    )
                    val declaredReturnType = sourceMember.returnType()!!
                    val check = TypeCheckPredicate.INSTANCE
                    // A marker is needed when the return type, the receiver type or any parameter
                    // type contains a match for the predicate, checked in that order and stopping
                    // at the first hit.
                    val needsMarker = if (!TypeSearch.contains(declaredReturnType, check, null)) {
                        val receiverParameter = sourceMember.receiverParameter()
                        val receiverParameterType = receiverParameter?.type
                        val receiverMatches = if (receiverParameterType != null) {
                            TypeSearch.contains(receiverParameterType, check, null)
                        } else {
                            false
                        }
                        if (!receiverMatches) {
                            sourceMember.parameters().any { TypeSearch.contains((it as TypedDeclaration).type, check, null) }
                        } else {
                            true
                        }
                    } else {
                        true
                    }
                    val marker = if (needsMarker) KeyValue(EnhancementKeys.MEMBER_KEY, EnhancedMember(declaration)) else null
                    // Nothing was qualified: the member stays as it is
                    val unchanged = receiverType == null && returnType == null &&
                        !parameterTypes.any { it != null } && marker == null
                    // Any part left unqualified falls back to the declared type at the same place,
                    // so withEnhancedTypes always receives a full signature.
                    if (!unchanged) {
                        if (receiverType == null) {
                            receiverType = sourceMember.receiverParameter()?.type
                        }
                        val finalParameterTypes = parameterTypes.mapIndexed { index, parameterType ->
                            parameterType ?: (sourceMember.parameters()[index] as TypedDeclaration).type
                        }
                        if (returnType == null) {
                            returnType = sourceMember.returnType()!!
                        }
                        member = sourceMember.withEnhancedTypes(receiverType, finalParameterTypes, returnType, marker) as MemberDeclaration
                    }
                }
            }
            // Either the original or the enhanced member is added, once per input item.
            result.add(member)
        }
        return result
    }

    // Never negative: with m = 300 and l = 120 it gives 180, and with l = 350 it gives 0.
    fun remainingSize(): Int {
        return Math.max(0, outerSize() - (value as SideSheetBehavior<*>).l)
    }

    fun outerSize(): Int {
        return (value as SideSheetBehavior<*>).m
    }

    // Synchronizing on the controller makes concurrent uncaught exceptions wait for each other.
    fun handleUncaughtException(settings: SettingsSource, thread: Thread, throwable: Throwable) {
        val controller = value as CrashController
        synchronized(controller) {
            val message = "Handling uncaught exception \"" + throwable + "\" from thread " + thread.name
            if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                Log.d("FirebaseCrashlytics", message, null)
            }
            val now = System.currentTimeMillis()
            // The handling runs on the controller's worker while this thread blocks until it
            // finishes.
            val handlingTask = controller.worker.submit(UncaughtExceptionTask(controller, now, throwable, thread, settings))
            try {
                TaskWaiter.await(handlingTask)
            } catch (e: TimeoutException) {
                Log.e(
                    "FirebaseCrashlytics",
                    "Cannot send reports. Timed out while fetching settings.",
                    null
                )
            } catch (e: Exception) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", e)
            }
        }
    }

    // Only kind 13 prints its URL; every other kind uses the default object text.
    override fun toString(): String {
        return when (kind) {
            13 -> (value as URL).toString()
            else -> super.toString()
        }
    }

    companion object {
        @JvmStatic
        fun broadcastDebug(vararg args: Any?) {
            // Each registered target gets the same arguments, in the order the targets are listed.
            for (logger in LogTargets.targets) {
                logger.debug(*args)
            }
        }

        @JvmStatic
        fun broadcastFlush() {
            // Flush is forwarded to every target in turn.
            for (logger in LogTargets.targets) {
                logger.flush()
            }
        }

        @JvmStatic
        fun broadcastInfo(vararg args: Any?) {
            // Same fan-out as broadcastDebug, at info level.
            for (logger in LogTargets.targets) {
                logger.info(*args)
            }
        }

        @JvmStatic
        fun broadcastReset() {
            // Reset is forwarded to every target in turn.
            for (logger in LogTargets.targets) {
                logger.reset()
            }
        }

        /**
         * Serializes an analytics event name and its parameter bundle to JSON.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun toEventJson(name: String?, params: Bundle): String {
            // e.g. name "purchase" with a bundle holding value 9 gives
            // {"name":"purchase","parameters":{"value":9}}.
            val eventJsonObject = JSONObject()
            val jsonParamsObject = JSONObject()
            for (key in params.keySet()) {
                // JSONObject.put drops a key whose value is null and throws JSONException for NaN
                // or infinite numbers.
                jsonParamsObject.put(key, params[key])
            }
            // A null name removes the key, so the output then carries only "parameters".
            eventJsonObject.put("name", name)
            eventJsonObject.put("parameters", jsonParamsObject)
            return eventJsonObject.toString()
        }
    }
}
