package app.ui.callback

import android.content.Context
import android.os.CancellationSignal
import anchors.AnchorLinks
import collectionutils.CollectionHelpers
import collectionutils.IterableHelpers
import com.google.android.gms.internal.measurement.j3_2
import com.google.android.gms.internal.measurement.o3_2
import com.google.android.material.button.MaterialButton
import com.google.android.play.core.review.ReviewException
import completion.TaskSource
import components.ComponentTask
import components.ResolverComponents
import composestate.MutableValue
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
import jp.pelterio.PhotoPrint2.R
import jp.pelterio.photoprint2.common.enums.SelectPhotoActionMode
import jp.pelterio.photoprint2.common.exception.ApiTimeoutException
import jp.pelterio.photoprint2.data.repository.album.Album
import jp.pelterio.photoprint2.ui.MainActivity
import jp.pelterio.photoprint2.ui.order.OrderFragment
import jp.pelterio.photoprint2.ui.selectphoto.SelectPhotoFragment
import jp.pelterio.photoprint2.ui.splash.SplashViewModel
import jp.pelterio.photoprint2.ui.viewphoto.ViewPhotoFragment
import kotlin.jvm.internal.Lambda
import lambdas.SharedLambdas
import layout.ConstrainedReference
import layout.ConstraintScope
import lazyscope.ClassMemberScope
import lazyscope.ClassNotFound
import lazyscope.FindClassRequest
import lazyscope.FoundClass
import lazyscope.LazyClassDescriptor
import lazyscope.MemberScopeTask
import lazyscope.PackageScope
import lazyscope.SyntheticClass
import listeners.CompletionCallback
import model.SourceElement
import names.ClassIdentifier
import names.SymbolName
import status.NavigationAction as OrderEvent
import orderflow.OrderEventMapping
import app.order.syncOrderAction
import photos.PhotoPagerAdapter
import playtasks.PlayTask
import proto.EnumEntryProto
import requests.ReviewFlowRequest
import resolve.ResolverContext
import review.ReviewClient
import runtime.ReflectClassFinder
import runtime.ReflectKotlinClass
import runtimesupport.KotlinClassFactory
import screens.MessageFragment
import sequences.SequenceBuilders
import sequences.SequenceOperations
import shared.EnumEntriesHolder
import shared.ReviewRequester
import sources.SourceFactory
import splashtasks.SplashLoadTask
import splashui.SplashLaunchBlock
import splashui.SplashUiState
import storage.LazyValue
import storage.LockBasedStorage
import storage.StorageFunction
import support.KotlinSupport
import types.ProjectionModel
import typesystem.ParameterHandle
import typesystem.TypeOperations
import util.SharedFunctions

/**
 * One lambda whose behaviour is picked by caseId. The types of p1, capturedFirst and
 * capturedSecond depend on that id, and a mismatch fails with ClassCastException at the cast.
 */
@Suppress("UNCHECKED_CAST")
class SwitchingLambda(
    val caseId: Int,
    val capturedFirst: Any?,
    val capturedSecond: Any?,
) : Lambda<Any?>(1), (Any?) -> Any? {
    /**
     * Ids 3, 5, 17 and 18, and any id not listed (including 1 and 2), only forward p1 to
     * handleError. Every other id returns either Unit or a value computed from p1.
     */
    override fun invoke(p1: Any?): Any? = when (caseId) {
        0 -> {
            val options = p1 as NavigationOptionsBuilder
            val animations = AnimationBuilder()
            SharedLambdas.animationSetup.invoke(animations)
            val builder = options.optionsBuilder
            builder.enterAnim = animations.enter
            builder.exitAnim = animations.exit
            builder.popEnterAnim = -1
            builder.popExitAnim = -1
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
                    if (item == controller.currentDestination()?.parent) {
                        found = true
                        break
                    }
                }
                if (!found) {
                    popUpToStart = true
                }
            }
            if (popUpToStart) {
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
            Unit
        }
        3 -> {
            handleError(p1 as Throwable?)
            Unit
        }
        4 -> {
            val album = p1 as Album
            (capturedSecond as MutableValue<Boolean>).value = false
            (capturedFirst as (Any?) -> Any?).invoke(album)
            Unit
        }
        5 -> {
            handleError(p1 as Throwable?)
            Unit
        }
        6 -> {
            val scope = p1 as ConstraintScope
            val parent = scope.parent
            // Top and bottom follow the parent, and the horizontal span lies between the end of
            // the first reference and the start of the second.
            AnchorLinks.linkHorizontally(scope.top, parent.top)
            AnchorLinks.linkHorizontally(scope.bottom, parent.bottom)
            AnchorLinks.linkVertically(scope.start, (capturedFirst as ConstrainedReference).end)
            AnchorLinks.linkVertically(scope.end, (capturedSecond as ConstrainedReference).start)
            Unit
        }
        7 -> {
            val event = p1 as OrderEvent?
            when (if (event != null) OrderEventMapping.indices[event.ordinal] else -1) {
                1 -> {
                    val fragment = capturedFirst as OrderFragment
                    val viewModel = fragment.viewModel
                    viewModel.launchTask { syncOrderAction(viewModel) }
                    // A review is requested only when the order settings ask for it and the
                    // fragment still has a context.
                    if (fragment.viewModel.startupInfo.storeReview) {
                        val context = fragment.context
                        if (context != null) {
                            val activity = capturedSecond as MainActivity
                            // applicationContext can be null, so the fragment's context is used in
                            // its place.
                            val appContext = context.applicationContext ?: context
                            val requester = ReviewRequester(ReviewClient(appContext))
                            val client = requester.client as ReviewClient
                            val logger = ReviewClient.logger
                            logger.info("requestInAppReview (%s)", client.packageName)
                            val connector = client.connector
                            val task: PlayTask
                            // Without a connector the task is created already failed with
                            // ReviewException. The completion listener below is attached in both
                            // paths, so it still runs.
                            if (connector == null) {
                                logger.error("Play Store app is either not installed or not the official version")
                                val exception = ReviewException()
                                task = PlayTask()
                                task.setException(exception)
                            } else {
                                val source = TaskSource()
                                connector.post(ReviewFlowRequest(client, source, source, 3), source)
                                task = source.task
                            }
                            task.addCompletionListener(CompletionCallback(requester, activity, context, 6))
                        }
                    }
                }
                2 -> {
                    val options = NavigationOptions(
                        false,
                        false,
                        R.id.selectPaperSizeFragment,
                        true,
                        false,
                        -1,
                        -1,
                        -1,
                        -1,
                    )
                    SharedFunctions.navigate(
                        j3_2.W(capturedFirst as OrderFragment),
                        R.id.action_orderFragment_to_selectPaperSizeFragment,
                        options,
                        10,
                    )
                }
                3 -> { (capturedFirst as OrderFragment).closeOrder() }
                else -> {}
            }
            Unit
        }
        8 -> {
            // Only SELECT shows the expansion text. Any other value, null included, shows the
            // cancel text.
            val text = if (p1 == SelectPhotoActionMode.SELECT) {
                (capturedSecond as SelectPhotoFragment).resources.getString(R.string.expansion_text)
            } else {
                (capturedSecond as SelectPhotoFragment).resources.getString(R.string.expansion_cancel_text)
            }
            (capturedFirst as MaterialButton).text = text
            Unit
        }
        9 -> {
            val checked = p1 as Boolean
            val fragment = capturedFirst as ViewPhotoFragment
            // Nothing happens while the picture list is null or empty.
            if ((fragment.viewModel.pictures.currentValue() as List<*>?)?.takeIf { !it.isEmpty() } != null) {
                val adapter = capturedSecond as PhotoPagerAdapter
                run {
                    val viewPager = fragment.viewPager
                    val pos = viewPager.currentItem
                    // Throws IllegalArgumentException when the pager position is beyond the
                    // adapter's list.
                    require(adapter.pictures.size > pos) { "position $pos is out of range." }
                    adapter.pictures[pos].apply { setSelect(checked) }
                }
                // The fragment is updated only after the adapter item has been changed.
                fragment.updateSelection(checked)
            }
            Unit
        }
        10 -> {
            (capturedFirst as MessageFragment).run {
                // The message text is always set. The event is sent only when the captured value
                // is non-empty, and it uses the message text as the tag.
                binding.messageText.apply { text = p1 as String }
                (capturedSecond as String?).takeUnless { it.isNullOrEmpty() }?.let { eventValue ->
                    val tag = p1 as String
                    firebaseEventUtil.sendEvent(MessageFragment::class.java.simpleName, tag, eventValue)
                }
            }
            Unit
        }
        11 -> {
            val accessorName = p1 as SymbolName
            val property = capturedFirst as PropertyMemberImpl
            // When the name matches the property itself, only the property is returned. Otherwise
            // supertype methods come first, followed by this scope's methods of that name.
            val collection: Collection<*> = if (property.name == accessorName) {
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
            val classId = ClassIdentifier(scope.owner.packageName, request.name)
            // A Java class given with the request is loaded by its qualified name. Without one,
            // the Kotlin class is looked up by the package-based class id.
            var javaClass: JavaClassElement? = request.javaClass
            val kotlinClassResult: KotlinClassResult?
            if (javaClass != null) {
                val classFinder = (context.components as ResolverComponents).kotlinClassFinder as ReflectClassFinder
                val className = (javaClass as JavaClassModel).fqName().asText()
                val loadedClass = SharedFunctions.tryLoadClass(classFinder.classLoader, className)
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
                var lookup: com.bumptech.glide.c_2 = ClassNotFound.instance
                if (binaryClass != null) {
                    val reflectClass = binaryClass as ReflectKotlinClass
                    // Only a CLASS header is deserialized. Any other header kind becomes
                    // SyntheticClass, which yields null and never falls back to the Java lookup
                    // below.
                    if (reflectClass.header.kind as ClassHeaderKind == ClassHeaderKind.CLASS) {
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
            val index = (p1 as Number).toInt()
            val indexed = capturedFirst as IndexedQualifiers?
            val cached = indexed?.qualifiersByIndex?.let { (it as Map<*, *>)[index] as TypeQualifiers? }
            if (cached != null) {
                cached
            } else {
                val qualifiers = capturedSecond as Array<TypeQualifiers>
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
                                    val argumentType = operations.typeOf(argument)
                                    val qualifierResolver = ((signatureParts.d as ResolverContext).components as ResolverComponents)
                                        .qualifierResolver
                                    TypeAndQualifiers(argumentType, qualifierResolver.extract(defaults, argumentType.annotations()), parameter)
                                }
                                merged.add(entry)
                            }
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
            handleError(p1 as Throwable?)
            Unit
        }
        else -> {
            handleError(p1 as Throwable?)
            Unit
        }
    }

    /**
     * throwable is read only by case 5. The other cases ignore it.
     */
    fun handleError(throwable: Throwable?) {
        when (caseId) {
            3 -> {
                // The signal is cancelled before the task.
                val cancellationSignal = capturedFirst as CancellationSignal
                cancellationSignal.cancel()
                (capturedSecond as CancellableTask).cancel(null)
            }
            5 -> {
                when (throwable) {
                    is ApiTimeoutException -> {
                        val viewModel = capturedFirst as SplashViewModel
                        // The compare-and-set is retried until it succeeds. A change made by
                        // another writer between the read and the write is then kept, not
                        // overwritten by a stale copy.
                        while (true) {
                            val state = viewModel.uiState
                            val current = state.value
                            if (state.compareAndSet(current, SplashUiState.copyWith(current, null, 2))) break
                        }
                        // The reload is launched only after the state update above has been
                        // stored.
                        val loadTask = SplashLoadTask(viewModel, null)
                        KotlinSupport.launch(
                            com.bumptech.glide.e_2.t0(viewModel),
                            null,
                            0,
                            SplashLaunchBlock(loadTask, viewModel, null),
                            3,
                        )
                    }
                    else -> (KotlinSupport.findActivity(capturedSecond as Context) as MainActivity).showError()
                }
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
