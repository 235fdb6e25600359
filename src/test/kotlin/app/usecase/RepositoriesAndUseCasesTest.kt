/*
 * Runs the picture jobs end to end: selecting and unselecting local pictures, paging a Google
 * album and downloading a photo, changing quantities, saving a crop and uploading it, creating a
 * cart project, and wiping all data. Clients and repositories come from ApiModule, most built
 * lazily, because several need the startup info that only start() loads from ShopServer. Use cases
 * run through onIo, which keeps the main looper turning so the pictures LiveData stays current.
 * storedIds also waits for that LiveData to match the database before returning.
 */
package app.usecase

import android.graphics.Bitmap
import android.graphics.Rect
import android.net.Uri
import android.os.Looper
import android.util.Size
import androidx.room.Room
import album.AlbumType
import app.album.cover.BatchSelectAction
import app.album.cover.DeletePictureAction
import app.album.cover.SelectPictureAction
import app.album.flow.PictureQuantityParam
import app.album.flow.PicturesParam
import app.album.flow.SelectedPictureParam
import app.album.flow.UpdatePictureQuantityUseCase
import app.album.picture.DownloadPictureUseCase
import app.album.picture.PictureDeletionUseCase
import app.album.picture.PictureIdParam
import app.album.picture.TrimmedPictureParam
import app.album.picture.TrimmingSaver
import app.cart.CartProjectReset
import app.cart.GetTokenUseCase
import app.cart.UpdateProjectParams
import app.cart.UpdateProjectUseCase
import app.sync.AlbumFetchWithRetry
import app.sync.GetGoogleTokenUseCase
import app.sync.PhotoFetchRequest
import app.sync.PhotoFetchWithRetry
import env.AppPreferences
import event.UploadCompletedEvent
import java.io.File
import javax.imageio.ImageIO
import jp.pelterio.photoprint2.common.StartupInfo
import jp.pelterio.photoprint2.common.exception.SelectMaxException
import jp.pelterio.photoprint2.data.api.cart.CartClientImpl
import jp.pelterio.photoprint2.data.api.di.ApiModule
import jp.pelterio.photoprint2.data.api.google.GooglePhotoClientImpl
import jp.pelterio.photoprint2.data.api.google.GoogleRevokeClientImpl
import jp.pelterio.photoprint2.data.api.google.GoogleTokenClientImpl
import jp.pelterio.photoprint2.data.api.startup.StartupClientImpl
import jp.pelterio.photoprint2.data.api.upload.UploadClientImpl
import jp.pelterio.photoprint2.data.db.PhotoAppDatabase
import jp.pelterio.photoprint2.data.db.picture.Picture
import jp.pelterio.photoprint2.data.pref.Encryption
import jp.pelterio.photoprint2.data.pref.PhotoAppPrefs
import jp.pelterio.photoprint2.data.repository.CartRepositoryImpl
import jp.pelterio.photoprint2.data.repository.GooglePhotoRepositoryImpl
import jp.pelterio.photoprint2.data.repository.GoogleTokenRepositoryImpl
import jp.pelterio.photoprint2.data.repository.ImageFileUtil
import jp.pelterio.photoprint2.data.repository.LocalPhotoRepositoryImpl
import jp.pelterio.photoprint2.data.repository.PictureRepositoryImpl
import jp.pelterio.photoprint2.data.repository.PrintPropertyRepositoryImpl
import jp.pelterio.photoprint2.data.repository.ScrollPropertyRepositoryImpl
import jp.pelterio.photoprint2.data.repository.StartupRepositoryImpl
import jp.pelterio.photoprint2.data.repository.TokenRepositoryImpl
import jp.pelterio.photoprint2.data.repository.album.Album
import jp.pelterio.photoprint2.standin.AndroidKeyStoreProvider
import jp.pelterio.photoprint2.standin.ShopServer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import l7.AuthUtil
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import result.Failure
import result.Success

/**
 * The picture jobs through the real use cases and repositories, on an in-memory Room database and
 * the stand-in shop and Google Photos server.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RepositoriesAndUseCasesTest {
    private val server = ShopServer()
    private val context = RuntimeEnvironment.getApplication()
    private val moshi = ApiModule.provideMoshi()
    private val env = AppPreferences()
    private val io = Dispatchers.IO
    /**
     * Assigned in start(). The lazy fields that take info directly must not be touched before
     * then.
     */
    private lateinit var info: StartupInfo
    /**
     * A fresh, empty in-memory database for each test instance, closed again in stop().
     */
    private val db = Room.inMemoryDatabaseBuilder(context, PhotoAppDatabase::class.java).build()
    /**
     * Lazy, so it is first built inside start(), after AndroidKeyStoreProvider.install() has run.
     */
    private val prefs by lazy { PhotoAppPrefs(context, Encryption()) }
    /**
     * Receives info through a lambda rather than as a value, so the lateinit field is read only
     * when the lambda is called, not when the client is built.
     */
    private val http by lazy { ApiModule.provideOkHttpClient(context, env) { info } }
    private val cart by lazy { CartClientImpl(ApiModule.provideCartService(http, moshi) { info }, io, moshi) }
    private val tokens by lazy { TokenRepositoryImpl(cart, prefs, env, io) }
    private val print by lazy { PrintPropertyRepositoryImpl(prefs) }
    private val scroll = ScrollPropertyRepositoryImpl()
    private val googleTokens by lazy {
        GoogleTokenRepositoryImpl(context, GoogleRevokeClientImpl(ApiModule.provideGoogleRevokeService(http, moshi, env), io, moshi),
            GoogleTokenClientImpl(ApiModule.provideGoogleTokenService(http, moshi, env), io, moshi), prefs, io)
    }
    private val getGoogleToken by lazy { GetGoogleTokenUseCase(googleTokens, io) }
    /**
     * Takes info directly, so this value may only be created after start() has assigned it; being
     * lazy guarantees that.
     */
    private val google by lazy { GooglePhotoRepositoryImpl(context, GooglePhotoClientImpl(ApiModule.provideGooglePhotoService(http, moshi, env), io, moshi), scroll, info, io) }
    private val local = LocalPhotoRepositoryImpl()
    private val images by lazy { ImageFileUtil(context) }
    private val pictures by lazy {
        PictureRepositoryImpl(context, UploadClientImpl(ApiModule.provideUploadService(moshi, { info }, context, env), io, moshi), moshi,
            images, tokens, print, googleTokens, google, info, io, db)
    }

    @Before
    fun start() {
        AndroidKeyStoreProvider.install()
        // Points ApiModule's services at ShopServer's URL with a trailing slash appended; stop()
        // clears the property again.
        System.setProperty(ApiModule.SERVER_URL_PROPERTY, server.start() + "/")
        val startup = StartupRepositoryImpl(context, StartupClientImpl(ApiModule.provideStartupService(moshi, context, env), io, moshi), prefs, moshi, env, io)
        // The startup data must be loaded before info exists, and getOrThrow fails the test at
        // once if that call fails.
        runBlocking { startup.initStartupData().getOrThrow() }
        info = startup.startupInfo
        // An observer keeps the pictures LiveData active, so its value follows the database for
        // the use cases and storedIds that read it.
        pictures.pictures.observeForever { }
        // AuthUtil gets each account's access token from ShopServer; stop() sets the hook back to
        // null.
        AuthUtil.issuer = { account -> server.accessToken(account.name) }
    }

    @After
    fun stop() {
        server.stop()
        db.close()
        AuthUtil.issuer = null
        System.clearProperty(ApiModule.SERVER_URL_PROPERTY)
    }

    /** Runs [block] off the main thread while the main looper serves the LiveData it observes. */
    private fun <T> onIo(block: suspend CoroutineScope.() -> T): T {
        // The block runs on the IO dispatcher while this thread keeps idling the main looper. That
        // lets the LiveData updates and main-thread posts the block waits for actually run, which
        // a plain runBlocking on this thread would stall.
        val job = CoroutineScope(io).async(block = block)
        while (!job.isCompleted) shadowOf(Looper.getMainLooper()).idle()
        // The job has already completed, so await returns at once and rethrows the block's
        // exception if it failed.
        return runBlocking { job.await() }
    }

    /**
     * An unselected picture in the LOCAL album whose file name is the id plus .jpg; sortDate lets
     * the selection test form date groups.
     */
    private fun picture(id: String, sortDate: Long = 0, uri: Uri = Uri.EMPTY) =
        Picture(id, "camera", AlbumType.LOCAL, "$id.jpg", uri, sortDate = sortDate).apply { isSelect = false }

    private fun jpeg(name: String, width: Int, height: Int): Uri {
        val file = File(context.filesDir, name)
        // Writes a solid-colour bitmap of the given size as a JPEG at quality 90 into filesDir,
        // giving the repositories a real image with known dimensions.
        file.outputStream().use { Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply { eraseColor(0xFF3080C0.toInt()) }.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return Uri.fromFile(file)
    }

    /** The stored picture ids, once the pictures LiveData (which the selection use cases read) shows them too. */
    private fun storedIds(): List<String> {
        // Read straight from the database and sorted, so callers compare against sorted id lists.
        val ids = onIo { pictures.selectAll().map { it.pictureId }.sorted() }
        // Compares sizes only, which is enough here because each step either adds or removes
        // pictures.
        while (pictures.pictures.value?.size != ids.size) shadowOf(Looper.getMainLooper()).idle()
        return ids
    }

    @Test
    fun localPicturesAreSelectedAndUnselectedOneByOneAndByDateGroupUpTo1000() {
        // p1 to p3 share sortDate 100 and p4 to p6 share 200, forming two date groups of three.
        val shown = (1..6).map { picture("p$it", sortDate = if (it <= 3) 100L else 200L) }
        // Another album's pictures, as many and as unselected as those shown before, still reach the grid
        onIo { local.addPicture((7..12).map { picture("p$it") }) }
        // Unlimited capacity, so the collector never suspends on send while this thread is not
        // receiving.
        val seen = Channel<List<Picture>>(Channel.UNLIMITED)
        val grid = CoroutineScope(io).launch { local.pictures.collect { seen.send(it) } }
        // The first emission is the state before the shown pictures are added; waiting for it
        // means the next receive sees the update.
        runBlocking { seen.receive() }
        onIo { local.addPicture(shown) }
        // The next emission must be exactly the six shown pictures, in order, within 5 seconds; a
        // timeout gives null and fails the assertion.
        assertEquals(shown, runBlocking { withTimeoutOrNull(5_000) { seen.receive() } })
        grid.cancel()
        val select = SelectPictureAction(local, pictures, io)
        val unselect = DeletePictureAction(local, pictures, io)
        val byGroup = BatchSelectAction(local, pictures, io)

        // Selecting stores the picture in the picture repository, and unselecting the same picture
        // removes it again.
        onIo { select(SelectedPictureParam(shown[0])).getOrThrow() }
        assertEquals(listOf("p1"), storedIds())
        onIo { unselect(SelectedPictureParam(shown[0])).getOrThrow() }
        assertEquals(emptyList<String>(), storedIds())

        // BatchSelectAction toggles the whole group. With three unselected pictures it selects all
        // of them, leaving the fourth local picture unselected. Given the now-selected copies read
        // back from local.pictures, it unselects the group again.
        onIo { byGroup(PicturesParam(shown.take(3))).getOrThrow() }
        assertEquals(listOf("p1", "p2", "p3"), storedIds())
        assertEquals(listOf(true, true, true, false), onIo { local.pictures.first() }.take(4).map { it.isSelect })
        val selected = onIo { local.pictures.first() }.take(3)
        onIo { byGroup(PicturesParam(selected)).getOrThrow() }
        assertEquals(emptyList<String>(), storedIds())

        // 998 stored pictures leave room for exactly two more under the limit of 1000.
        onIo { pictures.insert((1..998).map { picture("stored$it") }) }
        assertEquals(998, storedIds().size)
        // A group of three does not fit in two free slots. The call fails with SelectMaxException,
        // yet the count then reads 998 + 2 = 1000, so the pictures that fitted were stored before
        // the limit was hit.
        val full = onIo { byGroup(PicturesParam(shown.take(3))) }
        assertTrue((full as Failure).error is SelectMaxException)
        assertEquals(1000, storedIds().size)
        // At exactly 1000, a single further select is refused as well.
        assertTrue((onIo { select(SelectedPictureParam(shown[5])) } as Failure).error is SelectMaxException)
    }

    @Test
    fun googleAlbumAndItsPhotosAreFetchedPageByPageAndAPhotoIsDownloaded() {
        // An album of 120 photos of 200×200, which ShopServer returns in pages of 25.
        val albumId = server.addAlbum("旅行2024")
        repeat(120) { server.addPhoto(albumId, 200, 200, it * 0x010203) }
        server.mediaPageLimit = 25
        googleTokens.setAccount("member@gmail.test")

        onIo { AlbumFetchWithRetry(google, googleTokens, getGoogleToken, io)(Unit).getOrThrow() }
        val albums = onIo { google.albums.first() }
        // The new album is listed after the four albums already shown.
        assertEquals(listOf("全て", "旅行", "家族", "未設定", "旅行2024"), albums.map(Album::name))

        val fetch = PhotoFetchWithRetry(google, googleTokens, getGoogleToken, io)
        // The first request starts from the beginning and each later one continues. Each request
        // adds 50 photos, two pages of 25, so the counts run 50, 100 and then 120 when the album
        // runs out, and stay at 120 when nothing is left to fetch.
        val sizes = listOf(true, false, false, false).map { first ->
            onIo { fetch(PhotoFetchRequest(albumId, first)).getOrThrow(); google.pictures.first().size }
        }
        assertEquals(listOf(50, 100, 120, 120), sizes)

        // The eighth photo is stored in the picture repository, which the download use case works
        // on.
        val photo = onIo { google.pictures.first() }[7]
        onIo { pictures.insert(photo) }
        val download = DownloadPictureUseCase(PictureDeletionUseCase(pictures, io), storage.FileStore(context, io), pictures, googleTokens,
            google, getGoogleToken, io)
        // After the download, the file's bytes must equal the server's, and the single stored row
        // must point at the downloaded file's uri.
        val downloaded = onIo { download(PictureIdParam(photo.pictureId)).getOrThrow() }.picture
        assertArrayEquals(server.mediaItems.getValue(photo.pictureId).bytes, File(downloaded.uri.path!!).readBytes())
        assertEquals(downloaded.uri, onIo { pictures.selectAll() }.single().uri)

        // A download that fails for a passing reason keeps the picture (only a photo gone from Google is removed)
        val other = onIo { google.pictures.first() }[8]
        onIo { pictures.insert(other) }
        // ShopServer answers the next request for this photo's path with status 500.
        server.failNext("/lh/${other.pictureId}", 500)
        assertTrue(onIo { download(PictureIdParam(other.pictureId)) } is Failure)
        assertEquals(listOf(photo.pictureId, other.pictureId), storedIds())
    }

    @Test
    fun quantitiesAreUpdatedForOnePictureAndForAll() {
        // The total of 6 after b is set to 5 shows that a still holds a quantity of 1.
        onIo { pictures.insert(listOf(picture("a"), picture("b"))) }
        val update = UpdatePictureQuantityUseCase(pictures, io)
        onIo { update(PictureQuantityParam("b", 5)).getOrThrow() }
        assertEquals(6, onIo { pictures.getTotalQuantityAsync() })
        // A null picture id applies the quantity to every stored picture.
        onIo { update(PictureQuantityParam(null, 3)).getOrThrow() }
        assertEquals(listOf(3, 3), onIo { pictures.selectAll() }.map { it.quantity })
    }

    @Test
    fun cropIsSavedToAFileAndToRoom() {
        print.paperSizeId = "L"
        val shot = picture("shot", uri = jpeg("shot.jpg", 4000, 2000))
        onIo { pictures.insert(shot) }
        val saver = TrimmingSaver(PictureDeletionUseCase(pictures, io), pictures, print, images, context, io)
        // The crop is given in pixels of the 4000×2000 source: 2852 wide and 2000 high, starting
        // at x 200.
        onIo { saver(TrimmedPictureParam("shot", Rect(200, 0, 3052, 2000), 0, Size(4000, 2000))).getOrThrow() }

        val stored = onIo { pictures.selectPictureAndTrimmingAsync("shot") }!!
        assertEquals(Rect(200, 0, 3052, 2000), stored.trimming!!.getRect())
        val trimmed = File(stored.picture.trimmedUri.path!!)
        // The trimmed image is written to a new file whose name starts with trimmed_photo_.
        assertTrue(trimmed.name.startsWith("trimmed_photo_"))
        val image = ImageIO.read(trimmed)
        // The 2852×2000 crop comes back scaled to 1500×1052, the same aspect ratio of about 1.426.
        assertEquals(Size(1500, 1052), Size(image.width, image.height))

        // The upload sends the user's crop, not a centre crop: in a picture red on its left half and blue on its right,
        // the crop of the left 2852 columns is red up to 70 % of its width (a centre crop only up to 50 %)
        val halves = Bitmap.createBitmap(4000, 2000, Bitmap.Config.ARGB_8888).apply {
            // The left half is red and everything from x 2000 onwards is blue.
            eraseColor(0xFFFF0000.toInt()); android.graphics.Canvas(this).drawRect(2000f, 0f, 4000f, 2000f, android.graphics.Paint().apply { color = 0xFF0000FF.toInt() })
        }
        val file = File(context.filesDir, "halves.jpg").apply { outputStream().use { halves.compress(Bitmap.CompressFormat.JPEG, 95, it) } }
        onIo { pictures.insert(picture("halves", uri = Uri.fromFile(file))) }
        // Cropping columns 0 to 2852 puts the colour change at 2000/2852, about 70 % across. A
        // centre crop of the same width would start at 574 and switch at 1426/2852, which is 50 %.
        onIo { saver(TrimmedPictureParam("halves", Rect(0, 0, 2852, 2000), 0, Size(4000, 2000))).getOrThrow() }
        // Deleting the first picture leaves only halves stored, so server.uploads.single() is its
        // upload.
        onIo { pictures.deleteByPictureId("shot") }
        // Logs the token obtained through GetTokenUseCase into ShopServer before the upload worker
        // runs.
        server.login(onIo { GetTokenUseCase(tokens, io)(Unit).getOrThrow() })
        // Collecting every event with toList runs the upload worker to completion.
        onIo { UploadAllWorker(pictures)(UploadConfig(info.uploadedImagesLifetime * 3600)).toList() }
        val sent = ImageIO.read(server.uploads.single().bytes.inputStream())
        // Samples the middle row at 60 % of the width, which is red only if the user's crop was
        // sent and blue under a centre crop. The loose thresholds allow for JPEG noise.
        assertTrue(java.awt.Color(sent.getRGB(sent.width * 6 / 10, sent.height / 2)).let { it.red > 200 && it.blue < 60 })
    }

    @Test
    fun cartProjectIsCreatedAndUpdatedFromTheSelectedPictures() {
        print.paperSizeId = "L"
        // One landscape and one portrait image, with two given a quantity of 4 next.
        onIo { pictures.insert(listOf(picture("one", uri = jpeg("one.jpg", 600, 400)), picture("two", uri = jpeg("two.jpg", 400, 600)))) }
        onIo { pictures.updateQuantity("two", 4) }
        val token = onIo { GetTokenUseCase(tokens, io)(Unit).getOrThrow() }
        server.login(token)
        val cartRepository = CartRepositoryImpl(cart, io)

        // The reset creates a project on ShopServer and stores its id in print.projectId, which is
        // then read back.
        onIo { CartProjectReset(context, tokens, cartRepository, print, pictures, io)(Unit).getOrThrow() }
        val project = server.projects.getValue(print.projectId)
        val events = onIo { UploadAllWorker(pictures)(UploadConfig(info.uploadedImagesLifetime * 3600)).toList() }
        // The worker's last event must be a Success carrying UploadCompletedEvent(2, 2) for the
        // two stored pictures.
        assertEquals(Success(UploadCompletedEvent(2, 2)), events.last())
        val update = UpdateProjectUseCase(moshi, cartRepository, pictures, print, GetTokenUseCase(tokens, io), storage.FileStore(context, io), io)
        val result = onIo { update(UpdateProjectParams(6, true)) }

        // The update keeps the project the reset created, and that project's JSON on the server
        // mentions both image ids uploaded under this token.
        assertEquals(project.id, result.getOrThrow().projectId)
        val sent = server.uploadsOf(token).map { it.imageId.toString() }
        assertTrue(sent.size == 2 && sent.all { project.json!!.contains(it) })
    }

    @Test
    fun allDataIsCleared() {
        // A non-zero project id, two stored pictures and a file in filesDir give the use case
        // something to clear in each store.
        print.projectId = 7
        onIo { pictures.insert(listOf(picture("a"), picture("b"))) }
        val leftover = File(context.filesDir, "upload.jpg").apply { writeText("x") }
        onIo { DeleteAllDataUseCase(context, pictures, print, io)(Unit).getOrThrow() }
        assertEquals(emptyList<String>(), storedIds())
        assertEquals(0, print.projectId)
        // The loose file placed in filesDir is gone as well.
        assertTrue(!leftover.exists())
    }
}
