/*
 * A single one-argument function class serving several unrelated callbacks. invoke switches on
 * caseId, casts the argument and the two captured values to that case's types, and returns the
 * case's result, or Unit. Case 0 fills navigation options. Cases 11 to 16 resolve members, nested
 * and package classes, type qualifiers and enum entries. Cases 3, 17 and 18 go to handleError,
 * which cancels, removes a callback or unlocks. The caseId must match the captured values, because
 * a mismatch fails with ClassCastException at the first cast.
 */
package app.ui.callback

import android.os.CancellationSignal
import collectionutils.CollectionHelpers
import collectionutils.IterableHelpers
import com.google.android.gms.internal.measurement.o3_2
import components.ComponentTask
import components.ResolverComponents
import descriptors.EnumEntryDescriptor
import descriptors.PropertyMemberImpl
import descriptorutils.DescriptorUtilities
import deserial.KotlinClassResult
import deserialized.DeserializedAnnotations
import deserialized.DeserializedClass
import dispatch.HandlerDispatcher
import enhancement.IndexedQualifiers
import enhancement.TypeAndQualifiers
import enhancement.TypeQualifiers
import header.ClassHeaderKind
import java.util.ArrayList
import javamodel.JavaClassModel
import javamodel.JavaEnumField
import javaresolve.ClassRequest
import javatypes.JavaClassElement
import jobs.CancellableTask
import kotlin.jvm.internal.Lambda
import lambdas.SharedLambdas
import lazyscope.ClassMemberScope
import lazyscope.ClassNotFound
import lazyscope.FindClassRequest
import lazyscope.FoundClass
import lazyscope.LazyClassDescriptor
import lazyscope.MemberScopeTask
import lazyscope.PackageScope
import lazyscope.SyntheticClass
import model.SourceElement
import names.ClassIdentifier
import names.SymbolName
import proto.EnumEntryProto
import resolve.ResolverContext
import runtime.ReflectClassFinder
import runtime.ReflectKotlinClass
import runtimesupport.KotlinClassFactory
import sequences.SequenceBuilders
import sequences.SequenceOperations
import shared.EnumEntriesHolder
import sources.SourceFactory
import storage.LazyValue
import storage.LockBasedStorage
import storage.StorageFunction
import support.KotlinSupport
import types.ProjectionModel
import typesystem.ParameterHandle
import typesystem.TypeOperations
import util.SharedFunctions

/**
 * Kinds 0, 3 and 11 to 18 of SwitchingLambda, moved out of it: R8 merged these library lambdas into one class with
 * the app's kinds 4 to 10. Kind 0 is androidx.navigation's navOptions lambda (enter/exit animations and popUpTo of
 * the graph's start), kinds 11 to 16 are kotlin-reflect internals (lazy Java class member scope, package scope,
 * type-qualifier enhancement, deserialized enum entries), and handleError's kinds 3, 17, 18 and the rest are
 * cancellation and kotlinx.coroutines internals (CancellationSignal, HandlerDispatcher, Mutex). The build takes them
 * from the libraries; this file is not compiled (README, "Left out").
 */
@Suppress("UNCHECKED_CAST")
class SwitchingLambdaInternals(
    val caseId: Int,
    val capturedFirst: Any?,
    val capturedSecond: Any?,
) : Lambda<Any?>(1), (Any?) -> Any? {
    /**
     * Unknown ids, including 1, 2 and 4 to 10, fall to the final branch and return Unit without
     * touching the captured values.
     */
    override fun invoke(p1: Any?): Any? = when (caseId) {
        0 -> {
            val options = p1 as NavigationOptionsBuilder
            // Enter and exit animations come from the shared setup, while both pop animations are
            // set to -1 whatever that setup holds.
            val animations = AnimationBuilder()
            SharedLambdas.animationSetup.invoke(animations)
            val builder = options.optionsBuilder
            builder.enterAnim = animations.enter
            builder.exitAnim = animations.exit
            builder.popEnterAnim = -1
            builder.popExitAnim = -1
            // Only a graph destination can lead to a pop; for any other destination the options
            // get no popUpTo.
            val destination = capturedFirst as Destination
            // Popping is considered only when the destination is a graph.
            var popUpToStart = false
            if (destination is DestinationGraph) {
                val controller = capturedSecond as NavigationController
                // Pop up to the start destination unless the current destination's parent lies in this graph's hierarchy
                val hierarchy = SequenceBuilders.generate(destination, SharedLambdas.parentOf).iterator()
                var found = false
                while (hierarchy.hasNext()) {
                    val item = hierarchy.next() as Destination
                    // With no current destination the right side is null and never matches a
                    // walked item, so the options pop to the start.
                    if (item == controller.currentDestination()?.parent) {
                        found = true
                        break
                    }
                }
                // For example, take graph G holding nested graph N. A current screen directly in G
                // has parent G, which the walk finds, so no pop is added. A screen inside N has
                // parent N, which lies below G, so the pop is set.
                if (!found) {
                    popUpToStart = true
                }
            }
            if (popUpToStart) {
                // If the start node is a graph whose start is screen S, the chain is that graph
                // and then S, and S's id is used.
                val graph = (capturedSecond as NavigationController).graph()
                // The target id is the last element of the chain that starts at the graph's start
                // node and follows startDestinationOf.
                val startId = (SequenceOperations.last(
                    SequenceBuilders.generate(
                        graph.findNode(graph.startDestinationId, true),
                        SharedLambdas.startDestinationOf,
                    )
                ) as Destination).id
                val popUpToSetup = SharedLambdas.popUpToSetup
                options.popUpToId = startId
                // The builder is filled by the shared setup, and only its inclusive flag is copied
                // onto the options.
                val popUpTo = PopUpToBuilder()
                popUpToSetup.invoke(popUpTo)
                options.popUpToInclusive = popUpTo.inclusive
            }
            // Every path of case 0 ends here with Unit; its changes live in the options object
            // passed in.
            Unit
        }
        3 -> {
            // Case 3 does its work in handleError's cancellation branch, and the call's result is
            // Unit.
            handleError(p1 as Throwable?)
            Unit
        }
        11 -> {
            val accessorName = p1 as SymbolName
            val property = capturedFirst as PropertyMemberImpl
            // When the name matches the property itself, only the property is returned. Otherwise
            // supertype methods come first, followed by this scope's methods of that name.
            val collection: Collection<*> = if (property.name == accessorName) {
                // Wrapping the property in a one-element list gives both branches the same kind of
                // collection result.
                SharedFunctions.singletonListOf(property) as Collection<*>
            } else {
                val scope = capturedSecond as ClassMemberScope
                val list = ClassMemberScope.methodsByName(scope, accessorName)
                CollectionHelpers.concat(ClassMemberScope.supertypeMethods(scope, accessorName), list)
            }
            collection
        }
        12 -> {
            val name = p1 as SymbolName
            val scope = capturedFirst as ClassMemberScope
            var result: Any? = null
            // Names that are not nested classes are looked up as enum entries. The result is null
            // when the name is neither.
            if (!(scope.nestedClassNames.invoke() as Set<*>).contains(name)) {
                // The enum-entry map is consulted only after the nested-class check fails, so a
                // name that is both resolves as the nested class.
                val field = (scope.enumEntries.invoke() as Map<*, *>)[name] as JavaEnumField?
                if (field != null) {
                    val context = capturedSecond as ResolverContext
                    val storage = context.storageManager() as LockBasedStorage
                    val lazyValue = LazyValue(storage, MemberScopeTask(scope, 2))
                    result = EnumEntryDescriptor.create(
                        context.storageManager(),
                        scope.owner,
                        name,
                        lazyValue,
                        KotlinSupport.resolveAnnotations(context, field),
                        ((context.components as ResolverComponents).sourceFactory as SourceFactory).sourceFor(field),
                    )
                }
            } else {
                val context = capturedSecond as ResolverContext
                val finder = (context.components as ResolverComponents).javaClassFinder
                val owner = scope.owner
                // Throws NullPointerException if the owner has no class id.
                val classId = DescriptorUtilities.classIdOf(owner)!!
                val nestedId = classId.nestedClass(name)
                val ownerJavaClass = scope.ownerJavaClass
                val found = finder.findClass(ClassRequest(nestedId, ownerJavaClass, 2))
                // If the finder returns no class, result stays null; a found one becomes a
                // LazyClassDescriptor owned by this scope's class.
                if (found != null) {
                    result = LazyClassDescriptor(context, owner, found, null)
                }
            }
            result
        }
        13 -> {
            val request = p1 as FindClassRequest
            val scope = capturedFirst as PackageScope
            val context = capturedSecond as ResolverContext
            // The class id pairs this scope's package with the requested name; for example,
            // package a.b and name C give a.b.C.
            val classId = ClassIdentifier(scope.owner.packageName, request.name)
            // A Java class given with the request is loaded by its qualified name. Without one,
            // the Kotlin class is looked up by the package-based class id.
            var javaClass: JavaClassElement? = request.javaClass
            val kotlinClassResult: KotlinClassResult?
            if (javaClass != null) {
                val classFinder = (context.components as ResolverComponents).kotlinClassFinder as ReflectClassFinder
                val className = (javaClass as JavaClassModel).fqName().asText()
                val loadedClass = SharedFunctions.tryLoadClass(classFinder.classLoader, className)
                // A class that fails to load, or that KotlinClassFactory can't wrap, leaves
                // kotlinClassResult null, and below that counts as having no binary class.
                kotlinClassResult = if (loadedClass != null) {
                    val kotlinClass = KotlinClassFactory.create(loadedClass)
                    if (kotlinClass != null) KotlinClassResult(kotlinClass) else null
                } else {
                    null
                }
            } else {
                kotlinClassResult = ((context.components as ResolverComponents).kotlinClassFinder as ReflectClassFinder)
                    .findKotlinClass(classId)
            }
            val binaryClass = kotlinClassResult?.kotlinClass
            val binaryClassId = if (binaryClass != null) (binaryClass as ReflectKotlinClass).classId() else null
            var result: Any? = null
            // Nested or local binary classes are skipped, so the result stays null. Only top-level
            // package members are resolved here.
            if (binaryClassId == null || !binaryClassId.isNestedClass() && !binaryClassId.isLocal) {
                // Take a given Java class that couldn't be loaded: binaryClass is null and lookup
                // stays ClassNotFound. The Java finder is then skipped, and the given class is
                // checked against the package.
                var lookup: com.bumptech.glide.c_2 = ClassNotFound.instance
                if (binaryClass != null) {
                    val reflectClass = binaryClass as ReflectKotlinClass
                    // Only a CLASS header is deserialized. Any other header kind becomes
                    // SyntheticClass, which yields null and never falls back to the Java lookup
                    // below.
                    if (reflectClass.header.kind as ClassHeaderKind == ClassHeaderKind.CLASS) {
                        // The resolver reads the class data first. No data, or no deserialized
                        // descriptor, leaves lookup at ClassNotFound, so the Java path is tried
                        // next.
                        val resolver = (scope.context.components as ResolverComponents).descriptorResolver
                        val classData = resolver.readClassData(binaryClass)
                        val descriptor = if (classData == null) {
                            null
                        } else {
                            resolver.components().classDeserializer.deserializeClass(reflectClass.classId(), classData)
                        }
                        if (descriptor != null) {
                            lookup = FoundClass(descriptor)
                        }
                    } else {
                        lookup = SyntheticClass.instance
                    }
                }
                when (lookup) {
                    is FoundClass -> result = lookup.descriptor
                    is SyntheticClass -> {}
                    is ClassNotFound -> {
                        // The Java lookup runs only when the request carried no Java class. A
                        // found class is accepted only if its parent name equals this package, so
                        // a root name or a nested class gives null.
                        if (javaClass == null) {
                            javaClass = (context.components as ResolverComponents).javaClassFinder
                                .findClass(ClassRequest(classId, null, 4))
                        }
                        val fqName = if (javaClass != null) (javaClass as JavaClassModel).fqName() else null
                        if (fqName != null && !fqName.isRoot()) {
                            val parentName = fqName.parent()
                            val owner = scope.owner
                            // With package a.b, a class a.b.C is accepted, while a.b.C.D has
                            // parent a.b.C and is rejected.
                            if (parentName == owner.packageName) {
                                result = LazyClassDescriptor(context, owner, javaClass, null)
                            }
                        }
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            result
        }
        14 -> {
            // The argument may be any Number; toInt truncates it to an Int.
            val index = (p1 as Number).toInt()
            val indexed = capturedFirst as IndexedQualifiers?
            val cached = indexed?.qualifiersByIndex?.let { (it as Map<*, *>)[index] as TypeQualifiers? }
            // A cached entry wins; a missing map or a missing key falls through to the array.
            if (cached != null) {
                cached
            } else {
                val qualifiers = capturedSecond as Array<TypeQualifiers>
                // index <= size - 1 is the same as index < size. With 3 qualifiers, indices 0 to 2
                // read the array, while 3 or -1 give TypeQualifiers.none; an empty array always
                // gives none.
                if (index >= 0 && index <= qualifiers.size - 1) qualifiers[index] else TypeQualifiers.none
            }
        }
        15 -> {
            val typeAndQualifiers = p1 as TypeAndQualifiers
            val signatureParts = capturedFirst as o3_2
            val checkRawness = signatureParts.b
            val type = typeAndQualifiers.type
            // A raw flexible type yields no per-argument qualifiers
            val isRaw = checkRawness && type != null &&
                (capturedSecond as TypeOperations).flexibleTypeOf(type)
                    ?.let { (capturedSecond as TypeOperations).rawTypeOf(it) } != null
            // All three must hold: checkRawness is set, the type has a flexible form, and that
            // form has a raw form. If any one is missing, the code goes on to the pairing.
            if (isRaw) {
                null
            } else {
                var result: Any? = null
                // The result is null when the type is null, has no constructor, or its constructor
                // has no parameter list.
                if (type != null) {
                    val operations = capturedSecond as TypeOperations
                    val typeConstructor = operations.constructorOf(type)
                    if (typeConstructor != null) {
                        val parameters = operations.parametersOf(typeConstructor)
                        if (parameters != null) {
                            val parameterIterable = parameters as Iterable<*>
                            val argumentIterable = operations.argumentsOf(type) as Iterable<*>
                            val parameterIterator = parameterIterable.iterator()
                            val argumentIterator = argumentIterable.iterator()
                            // Parameters and arguments are paired in order, and pairing stops at
                            // the shorter side. With 2 parameters and 3 arguments the list holds 2
                            // entries.
                            val merged = ArrayList<Any?>(
                                Math.min(IterableHelpers.sizeHint(parameterIterable), IterableHelpers.sizeHint(argumentIterable))
                            )
                            while (parameterIterator.hasNext() && argumentIterator.hasNext()) {
                                val parameterItem = parameterIterator.next()
                                val argument = argumentIterator.next() as ProjectionModel
                                val parameter = parameterItem as ParameterHandle
                                val isStar = operations.isStarProjection(argument)
                                val defaults = typeAndQualifiers.defaultQualifiers
                                // A star projection carries no type, only the default qualifiers.
                                val entry = if (isStar) {
                                    TypeAndQualifiers(null, defaults, parameter)
                                } else {
                                    // A non-star argument takes its own type. Its qualifiers come
                                    // from the defaults combined with that type's annotations by
                                    // the context's qualifier resolver.
                                    val argumentType = operations.typeOf(argument)
                                    val qualifierResolver = ((signatureParts.d as ResolverContext).components as ResolverComponents)
                                        .qualifierResolver
                                    TypeAndQualifiers(argumentType, qualifierResolver.extract(defaults, argumentType.annotations()), parameter)
                                }
                                merged.add(entry)
                            }
                            // When both sides are empty the result is an empty list, not null.
                            result = merged
                        }
                    }
                }
                result
            }
        }
        16 -> {
            val name = p1 as SymbolName
            val holder = capturedFirst as EnumEntriesHolder
            // The result is null when the holder has no entry proto for the name.
            val entry = (holder.entriesByName as Map<*, *>)[name] as EnumEntryProto?
            if (entry != null) {
                val owner = capturedSecond as DeserializedClass
                // The descriptor uses the owner's storage manager, the holder's member names,
                // annotations built with ComponentTask(6, owner, entry), and no source element.
                EnumEntryDescriptor.create(
                    owner.context.storageManager(),
                    owner,
                    name,
                    holder.memberNames as StorageFunction,
                    DeserializedAnnotations(owner.context.storageManager(), ComponentTask(6, owner, entry)),
                    SourceElement.none,
                )
            } else {
                null
            }
        }
        18, 17 -> {
            // Cases 17 and 18 likewise only run their handleError branch and return Unit.
            handleError(p1 as Throwable?)
            Unit
        }
        else -> Unit
    }

    /**
     * invoke calls this only for cases 3, 17 and 18; any other caseId that reaches it through a
     * direct call takes the Mutex branch. That branch unlocks with capturedSecond as the owner,
     * and kotlinx.coroutines throws IllegalStateException when the mutex isn't locked by that
     * owner.
     */
    fun handleError(throwable: Throwable?) {
        when (caseId) {
            3 -> {
                // The signal is cancelled before the task.
                val cancellationSignal = capturedFirst as CancellationSignal
                // Cancelling the signal first makes the listeners registered on it run before the
                // task is cancelled.
                cancellationSignal.cancel()
                (capturedSecond as CancellableTask).cancel(null)
            }
            // Removes the captured runnable if it is still pending on the dispatcher's handler.
            17 -> { (capturedFirst as HandlerDispatcher).handler.removeCallbacks(capturedSecond as Runnable) }
            18 -> {
                (capturedFirst as kotlinx.coroutines.sync.g_2).b((capturedSecond as kotlinx.coroutines.sync.c_2).g)
            }
            else -> (capturedFirst as kotlinx.coroutines.sync.Mutex).unlock(capturedSecond)
        }
    }
}
