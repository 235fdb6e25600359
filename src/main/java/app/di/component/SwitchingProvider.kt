/*
 * Builds the app's dependency objects one type at a time. It is a javax.inject Provider whose
 * get() chooses a construction recipe by the integer switchId it was given when created. Each
 * recipe gathers its inputs from the shared SingletonCImpl: its provider fields, its module
 * instances, its application context and the static IO dispatcher. Asking for one type can
 * therefore set off get() on many other providers; for example, PictureRepositoryImpl in case 1
 * reaches the upload, token, Google and database chains. Network clients combine a service with
 * the IO dispatcher and Moshi, and repositories combine those clients. Ids outside 0 to 38 end in
 * an AssertionError.
 */
package app.di.component

import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build

import dagger.internal.Preconditions
import com.squareup.moshi.Moshi

import jp.pelterio.PhotoPrint2.R
import jp.pelterio.photoprint2.common.StartupInfo
import jp.pelterio.photoprint2.data.api.cart.CartClient
import jp.pelterio.photoprint2.data.api.cart.CartClientImpl
import jp.pelterio.photoprint2.data.api.cart.CartService
import jp.pelterio.photoprint2.data.api.di.ApiModule_ProvideCartServiceFactory
import jp.pelterio.photoprint2.data.api.di.ApiModule_ProvideGooglePhotoServiceFactory
import jp.pelterio.photoprint2.data.api.di.ApiModule_ProvideGoogleRevokeServiceFactory
import jp.pelterio.photoprint2.data.api.di.ApiModule_ProvideGoogleTokenServiceFactory
import jp.pelterio.photoprint2.data.api.di.ApiModule_ProvideMoshiFactory
import jp.pelterio.photoprint2.data.api.di.ApiModule_ProvideOkHttpClientFactory
import jp.pelterio.photoprint2.data.api.di.ApiModule_ProvideShipmentServiceFactory
import jp.pelterio.photoprint2.data.api.di.ApiModule_ProvideStartupServiceFactory
import jp.pelterio.photoprint2.data.api.di.ApiModule_ProvideUploadServiceFactory
import jp.pelterio.photoprint2.data.api.google.GooglePhotoClient
import jp.pelterio.photoprint2.data.api.google.GooglePhotoClientImpl
import jp.pelterio.photoprint2.data.api.google.GooglePhotoService
import jp.pelterio.photoprint2.data.api.google.GoogleRevokeClient
import jp.pelterio.photoprint2.data.api.google.GoogleRevokeClientImpl
import jp.pelterio.photoprint2.data.api.google.GoogleRevokeService
import jp.pelterio.photoprint2.data.api.google.GoogleTokenClient
import jp.pelterio.photoprint2.data.api.google.GoogleTokenClientImpl
import jp.pelterio.photoprint2.data.api.google.GoogleTokenService
import jp.pelterio.photoprint2.data.api.shipment.ShipmentClient
import jp.pelterio.photoprint2.data.api.shipment.ShipmentClientImpl
import jp.pelterio.photoprint2.data.api.shipment.ShipmentService
import jp.pelterio.photoprint2.data.api.startup.StartupClient
import jp.pelterio.photoprint2.data.api.startup.StartupClientImpl
import jp.pelterio.photoprint2.data.api.startup.StartupService
import jp.pelterio.photoprint2.data.api.upload.UploadClient
import jp.pelterio.photoprint2.data.api.upload.UploadClientImpl
import jp.pelterio.photoprint2.data.api.upload.UploadService
import jp.pelterio.photoprint2.data.db.PhotoAppDatabase
import jp.pelterio.photoprint2.data.db.di.DataBaseModule_ProvidePhotoAppDatabaseFactory
import jp.pelterio.photoprint2.data.pref.Encryption
import jp.pelterio.photoprint2.data.pref.PhotoAppPrefs
import jp.pelterio.photoprint2.data.repository.CartRepositoryImpl
import jp.pelterio.photoprint2.data.repository.EventPropertyRepositoryImpl
import jp.pelterio.photoprint2.data.repository.GooglePhotoRepository
import jp.pelterio.photoprint2.data.repository.GooglePhotoRepositoryImpl
import jp.pelterio.photoprint2.data.repository.GoogleTokenRepository
import jp.pelterio.photoprint2.data.repository.GoogleTokenRepositoryImpl
import jp.pelterio.photoprint2.data.repository.InformationPropertyRepositoryImpl
import jp.pelterio.photoprint2.data.repository.LocalPhotoRepositoryImpl
import jp.pelterio.photoprint2.data.repository.PictureRepositoryImpl
import jp.pelterio.photoprint2.data.repository.PointRepositoryImpl
import jp.pelterio.photoprint2.data.repository.PrintPropertyRepository
import jp.pelterio.photoprint2.data.repository.PrintPropertyRepositoryImpl
import jp.pelterio.photoprint2.data.repository.ScrollPropertyRepository
import jp.pelterio.photoprint2.data.repository.ScrollPropertyRepositoryImpl
import jp.pelterio.photoprint2.data.repository.ShipmentRepositoryImpl
import jp.pelterio.photoprint2.data.repository.StartupRepository
import jp.pelterio.photoprint2.data.repository.StartupRepositoryImpl
import jp.pelterio.photoprint2.data.repository.TokenRepository
import jp.pelterio.photoprint2.data.repository.TokenRepositoryImpl
import jp.pelterio.photoprint2.data.repository.di.StartupModule_ProvideStartupInfoFactory

import coroutines.DispatcherHolder
import okhttp3.OkHttpClient as RetrofitInstance

import javax.inject.Provider as ObjectProvider
import dagger.internal.DoubleCheck
import env.AppPreferences
import notification.NotificationChannels
import logging.AppLog
import compat.ChannelSupport
import app.ui.AnalyticsLogger
import app.ui.ClockProvider
import app.ui.ErrorMessageMapper
import app.ui.RemoteConfigInitializer

/**
 * The component and id are fixed when the provider is created. get() keeps no cache of its own, so
 * every call runs the recipe for switchId again and constructs a new object, except case 30, which
 * looks up a system service.
 */
class SwitchingProvider<T>(
        @JvmField val component: SingletonCImpl,
        @JvmField val switchId: Int) : ObjectProvider<T> {

  /**
   * Each branch returns through an unchecked cast to T. If a provider is created with an id whose
   * type doesn't match its T, nothing fails here; the ClassCastException appears later, where the
   * caller uses the result as its concrete type.
   */
  override fun get(): T {
    // Provider fields read here match case numbers by type. For example, singletonProvider2 is
    // cast to UploadClient, which case 2 builds, and singletonProvider36 is cast to
    // ShipmentClient, which case 36 builds.
    when (switchId) {
      0 -> { // app.di.component.PhotoApp_Holder_Factory

        // The factory receives this provider itself rather than any built dependency.
        return PhotoApp_Holder_Factory(this) as T
      }

      1 -> { // jp.pelterio.photoprint2.data.repository.PictureRepositoryImpl

        // This is the widest recipe, with eleven constructor arguments in a fixed order. All of
        // them come from provider fields except three: the context comes from the application
        // module, the image file utility comes from a static helper on SingletonCImpl, and the
        // dispatcher comes from DispatcherHolder.
        val context = component.applicationModule.context
        // checkNotNull throws a NullPointerException when the module's context is null, so a
        // missing context fails here rather than inside the repository. The same check guards
        // every later read of the context and the dispatcher.
        Preconditions.checkNotNull(context)
        // Reading the UploadClient runs case 2 in turn, and case 2 itself needs cases 3 and 4.
        val client = component.singletonProvider2.get() as UploadClient
        val moshi = component.singletonProvider4.get() as Moshi
        val util = SingletonCImpl.provideImageFileUtil(component)
        val tokenRepository = component.singletonProvider11.get() as TokenRepository
        val printPropertyRepository = component.singletonProvider15.get() as PrintPropertyRepository
        val googleTokenRepository = component.singletonProvider16.get() as GoogleTokenRepository
        val googlePhotoRepository = component.singletonProvider21.get() as GooglePhotoRepository
        // This recipe reads StartupInfo right away, unlike the service recipes, which defer it.
        // Building the picture repository therefore also builds case 5 and the startup chain of
        // cases 6 to 10.
        val info = component.singletonProvider5.get() as StartupInfo
        val dispatcher = DispatcherHolder.io
        Preconditions.checkNotNull(dispatcher)
        // Case 1 is the only recipe here that reads the database from singletonProvider25.
        val database = component.singletonProvider25.get() as PhotoAppDatabase
        return PictureRepositoryImpl(context, client, moshi, util, tokenRepository,
            printPropertyRepository, googleTokenRepository, googlePhotoRepository, info,
            dispatcher, database) as T
      }

      2 -> { // jp.pelterio.photoprint2.data.api.upload.UploadClientImpl

        // Every client recipe (2, 7, 12, 17, 19, 22 and 36) has the same shape: a service, the IO
        // dispatcher and Moshi, passed in that order.
        val service = component.singletonProvider3.get() as UploadService
        val dispatcher = DispatcherHolder.io
        Preconditions.checkNotNull(dispatcher)
        val moshi = component.singletonProvider4.get() as Moshi
        return UploadClientImpl(service, dispatcher, moshi) as T
      }

      3 -> { // jp.pelterio.photoprint2.data.api.upload.UploadService

        val moshi = component.singletonProvider4.get() as Moshi
        // DoubleCheck.lazy wraps the StartupInfo provider in a Lazy. Case 5 and its startup chain
        // run only when the upload service first calls get() on it, and the Lazy keeps that first
        // value for later reads.
        val startupInfo = DoubleCheck.lazy(component.singletonProvider5)
        val context = component.applicationModule.context
        Preconditions.checkNotNull(context)
        // Unlike StartupInfo, AppPreferences is read eagerly here. The upload service doesn't take
        // the OkHttp client that cases 13, 18, 20, 23 and 37 use.
        return ApiModule_ProvideUploadServiceFactory
            .provideUploadService(moshi, startupInfo, context,
                component.singletonProvider9.get() as AppPreferences) as T
      }

      4 -> { // com.squareup.moshi.Moshi

        // Moshi has no dependencies, so it can be built at any point. Nearly every client and
        // several repositories read it through singletonProvider4.
        return ApiModule_ProvideMoshiFactory.provideMoshi() as T
      }

      5 -> { // jp.pelterio.photoprint2.common.StartupInfo

        // StartupInfo is built from the startup module held by the component plus the startup
        // repository. Constructing it therefore builds cases 6 to 10 first.
        return StartupModule_ProvideStartupInfoFactory
            .provideStartupInfo(component.startupModule,
                component.singletonProvider6.get() as StartupRepository) as
            T
      }

      6 -> { // jp.pelterio.photoprint2.data.repository.StartupRepositoryImpl

        val context = component.applicationModule.context
        Preconditions.checkNotNull(context)
        // The startup client needs the startup service from case 8, which also needs Moshi and
        // AppPreferences.
        val client = component.singletonProvider7.get() as StartupClient
        val prefs = component.singletonProvider10.get() as PhotoAppPrefs
        val moshi = component.singletonProvider4.get() as Moshi
        val preferences = component.singletonProvider9.get() as AppPreferences
        val dispatcher = DispatcherHolder.io
        Preconditions.checkNotNull(dispatcher)
        return StartupRepositoryImpl(context, client, prefs, moshi, preferences, dispatcher) as T
      }

      7 -> { // jp.pelterio.photoprint2.data.api.startup.StartupClientImpl

        val service = component.singletonProvider8.get() as StartupService
        val dispatcher = DispatcherHolder.io
        Preconditions.checkNotNull(dispatcher)
        val moshi = component.singletonProvider4.get() as Moshi
        return StartupClientImpl(service, dispatcher, moshi) as T
      }

      8 -> { // jp.pelterio.photoprint2.data.api.startup.StartupService

        val moshi = component.singletonProvider4.get() as Moshi
        val context = component.applicationModule.context
        Preconditions.checkNotNull(context)
        // Like the upload service, the startup service is built from Moshi, the context and
        // AppPreferences, not from the shared OkHttp client.
        return ApiModule_ProvideStartupServiceFactory
            .provideStartupService(moshi, context,
                component.singletonProvider9.get() as AppPreferences) as T
      }

      9 -> { // env.AppPreferences

        // AppPreferences is constructed directly with no inputs. Cases 3, 6, 8, 11, 14, 18, 20 and
        // 23 read it.
        return AppPreferences() as T
      }

      10 -> { // jp.pelterio.photoprint2.data.pref.PhotoAppPrefs

        val context = component.applicationModule.context
        Preconditions.checkNotNull(context)
        // A new Encryption object is created on each run of this recipe and given to
        // PhotoAppPrefs. It doesn't come from any provider field, so it can't be replaced through
        // the component.
        return PhotoAppPrefs(context, Encryption()) as T
      }

      11 -> { // jp.pelterio.photoprint2.data.repository.TokenRepositoryImpl

        // The token repository depends on the cart client, so building it pulls in case 12, then
        // case 13, then case 14, plus Moshi and AppPreferences.
        val client = component.singletonProvider12.get() as CartClient
        val prefs = component.singletonProvider10.get() as PhotoAppPrefs
        val preferences = component.singletonProvider9.get() as AppPreferences
        val dispatcher = DispatcherHolder.io
        Preconditions.checkNotNull(dispatcher)
        return TokenRepositoryImpl(client, prefs, preferences, dispatcher) as T
      }

      12 -> { // jp.pelterio.photoprint2.data.api.cart.CartClientImpl

        val service = component.singletonProvider13.get() as CartService
        val dispatcher = DispatcherHolder.io
        Preconditions.checkNotNull(dispatcher)
        val moshi = component.singletonProvider4.get() as Moshi
        return CartClientImpl(service, dispatcher, moshi) as T
      }

      13 -> { // jp.pelterio.photoprint2.data.api.cart.CartService

        // StartupInfo is again passed as a Lazy, so the cart service can be built without
        // constructing StartupInfo or the startup chain.
        return ApiModule_ProvideCartServiceFactory
            .provideCartService(component.singletonProvider14.get() as RetrofitInstance,
                component.singletonProvider4.get() as Moshi,
                DoubleCheck.lazy(component.singletonProvider5)) as T
      }

      14 -> { // network.RetrofitInstance

        // Despite the case label, the value is an okhttp3.OkHttpClient, imported under the alias
        // RetrofitInstance. Cases 13, 18, 20, 23 and 37 read it as the transport for their
        // services.
        val context = component.applicationModule.context
        Preconditions.checkNotNull(context)
        // The OkHttp client also takes StartupInfo only as a Lazy, so creating the client doesn't
        // build case 5.
        return ApiModule_ProvideOkHttpClientFactory
            .provideOkHttpClient(context,
            component.singletonProvider9.get() as AppPreferences,
                DoubleCheck.lazy(component.singletonProvider5)) as T
      }

      15 -> { // jp.pelterio.photoprint2.data.repository.PrintPropertyRepositoryImpl

        // Cases 15, 31 and 32 each depend only on PhotoAppPrefs from case 10.
        return PrintPropertyRepositoryImpl(component.singletonProvider10.get() as PhotoAppPrefs) as
            T
      }

      16 -> { // jp.pelterio.photoprint2.data.repository.GoogleTokenRepositoryImpl

        // The Google token repository combines the revoke client from cases 17 and 18 with the
        // token client from cases 19 and 20, along with the context and PhotoAppPrefs.
        val context = component.applicationModule.context
        Preconditions.checkNotNull(context)
        val revokeClient = component.singletonProvider17.get() as GoogleRevokeClient
        val tokenClient = component.singletonProvider19.get() as GoogleTokenClient
        val prefs = component.singletonProvider10.get() as PhotoAppPrefs
        val dispatcher = DispatcherHolder.io
        Preconditions.checkNotNull(dispatcher)
        return GoogleTokenRepositoryImpl(context, revokeClient, tokenClient, prefs, dispatcher) as T
      }

      17 -> { // jp.pelterio.photoprint2.data.api.google.GoogleRevokeClientImpl

        val service = component.singletonProvider18.get() as GoogleRevokeService
        val dispatcher = DispatcherHolder.io
        Preconditions.checkNotNull(dispatcher)
        val moshi = component.singletonProvider4.get() as Moshi
        return GoogleRevokeClientImpl(service, dispatcher, moshi) as T
      }

      18 -> { // jp.pelterio.photoprint2.data.api.google.GoogleRevokeService

        // The Google services in cases 18, 20 and 23 take AppPreferences, while the cart and
        // shipment services take a Lazy StartupInfo.
        return ApiModule_ProvideGoogleRevokeServiceFactory
            .provideGoogleRevokeService(component.singletonProvider14.get() as RetrofitInstance,
                component.singletonProvider4.get() as Moshi,
                component.singletonProvider9.get() as AppPreferences) as T
      }

      19 -> { // jp.pelterio.photoprint2.data.api.google.GoogleTokenClientImpl

        val service = component.singletonProvider20.get() as GoogleTokenService
        val dispatcher = DispatcherHolder.io
        Preconditions.checkNotNull(dispatcher)
        val moshi = component.singletonProvider4.get() as Moshi
        return GoogleTokenClientImpl(service, dispatcher, moshi) as T
      }

      20 -> { // jp.pelterio.photoprint2.data.api.google.GoogleTokenService

        return ApiModule_ProvideGoogleTokenServiceFactory
            .provideGoogleTokenService(component.singletonProvider14.get() as RetrofitInstance,
                component.singletonProvider4.get() as Moshi,
                component.singletonProvider9.get() as AppPreferences) as T
      }

      21 -> { // jp.pelterio.photoprint2.data.repository.GooglePhotoRepositoryImpl

        val context = component.applicationModule.context
        Preconditions.checkNotNull(context)
        // The Google photo repository needs its client from case 22 and the scroll property
        // repository from case 24. It also reads StartupInfo eagerly, which builds case 5.
        val client = component.singletonProvider22.get() as GooglePhotoClient
        val repository = component.singletonProvider24.get() as ScrollPropertyRepository
        val info = component.singletonProvider5.get() as StartupInfo
        val dispatcher = DispatcherHolder.io
        Preconditions.checkNotNull(dispatcher)
        return GooglePhotoRepositoryImpl(context, client, repository, info, dispatcher) as T
      }

      22 -> { // jp.pelterio.photoprint2.data.api.google.GooglePhotoClientImpl

        val service = component.singletonProvider23.get() as GooglePhotoService
        val dispatcher = DispatcherHolder.io
        Preconditions.checkNotNull(dispatcher)
        val moshi = component.singletonProvider4.get() as Moshi
        return GooglePhotoClientImpl(service, dispatcher, moshi) as T
      }

      23 -> { // jp.pelterio.photoprint2.data.api.google.GooglePhotoService

        return ApiModule_ProvideGooglePhotoServiceFactory
            .provideGooglePhotoService(component.singletonProvider14.get() as RetrofitInstance,
                component.singletonProvider4.get() as Moshi,
                component.singletonProvider9.get() as AppPreferences) as T
      }

      24 -> { // jp.pelterio.photoprint2.data.repository.ScrollPropertyRepositoryImpl

        // The scroll property repository has no dependencies. Case 21 is its only reader here.
        return ScrollPropertyRepositoryImpl() as T
      }

      25 -> { // jp.pelterio.photoprint2.data.db.PhotoAppDatabase

        val context = component.applicationModule.context
        Preconditions.checkNotNull(context)
        // The database comes from the database module instance held by the component, together
        // with the application context.
        return DataBaseModule_ProvidePhotoAppDatabaseFactory
            .providePhotoAppDatabase(component.dataBaseModule,
            context) as T
      }

      26 -> { // app.ui.AnalyticsLogger

        // Cases 26 and 28 need only the context, while cases 27 and 29 are built with no
        // arguments.
        val context = component.applicationModule.context
        Preconditions.checkNotNull(context)
        return AnalyticsLogger(context) as T
      }

      27 -> { // app.ui.ClockProvider

        return ClockProvider() as T
      }

      28 -> { // app.ui.ErrorMessageMapper

        val context = component.applicationModule.context
        Preconditions.checkNotNull(context)
        return ErrorMessageMapper(context) as T
      }

      29 -> { // app.ui.RemoteConfigInitializer

        return RemoteConfigInitializer() as T
      }

      30 -> { // android.app.NotificationManager

        val context = component.applicationModule.context
        Preconditions.checkNotNull(context)
        // "notification" is the system service name that returns the NotificationManager. The
        // non-null cast fails if the lookup returns null, and that failure sits outside the try
        // below.
        val manager = context.getSystemService("notification") as NotificationManager
        // Notification channels exist only from API 26 onward. On older versions the manager is
        // returned without any channel work.
        if (Build.VERSION.SDK_INT >= 26) {
          try {
            // Register the channels that are missing or whose name or description changed
            val list = ArrayList<NotificationChannel>()
            val uploadChannel = NotificationChannels.getUploadChannel(manager)
            val uploadName = context.getString(R.string.notification_channel_name_upload)
            val uploadDescription = context.getString(R.string.notification_channel_description_upload)
            // The check compares the stored channel with the current string resources, so changed
            // texts cause the channel to be submitted again. Resubmitting an existing channel id
            // updates its name and description, and a channel that already matches is left out of
            // the list.
            if (uploadChannel == null || uploadChannel.name != uploadName
                || uploadChannel.description != uploadDescription) {
              ChannelSupport.prepare()
              val newUploadChannel = NotificationChannels.createUploadChannel(uploadName)
              newUploadChannel.description = uploadDescription
              list.add(newUploadChannel)
            }
            // The FCM channel goes through the same check on its own, so either channel, both or
            // neither may be submitted.
            val fcmChannel = NotificationChannels.getFcmChannel(manager)
            val fcmName = context.getString(R.string.notification_channel_name_fcm)
            val fcmDescription = context.getString(R.string.notification_channel_description_fcm)
            if (fcmChannel == null || fcmChannel.name != fcmName
                || fcmChannel.description != fcmDescription) {
              ChannelSupport.prepare()
              val newFcmChannel = NotificationChannels.createFcmChannel(fcmName)
              newFcmChannel.description = fcmDescription
              list.add(newFcmChannel)
            }
            // When both channels already match, the list stays empty and the system call is
            // skipped.
            if (list.size > 0) {
              manager.createNotificationChannels(list)
            }
          } catch (e: Exception) {
            // An exception anywhere in the channel step is logged with an empty argument array and
            // then flushed. The manager is still returned, so a channel failure doesn't stop the
            // caller from getting it.
            val args = arrayOf<Any>()
            AppLog.log(args)
            AppLog.flush()
          }
        }
        return manager as T
      }

      31 -> { // jp.pelterio.photoprint2.data.repository.EventPropertyRepositoryImpl

        // The event property repository is a PhotoAppPrefs wrapper, the same as cases 15 and 32.
        return EventPropertyRepositoryImpl(component.singletonProvider10.get() as PhotoAppPrefs) as
            T
      }

      32 -> { // jp.pelterio.photoprint2.data.repository.InformationPropertyRepositoryImpl

        return InformationPropertyRepositoryImpl(component.singletonProvider10.get() as PhotoAppPrefs) as T
      }

      33 -> { // jp.pelterio.photoprint2.data.repository.CartRepositoryImpl

        // The cart repository in case 33 and the point repository in case 34 use the same cart
        // client provider as the token repository in case 11. Only the point repository also takes
        // Moshi.
        val client = component.singletonProvider12.get() as CartClient
        val dispatcher = DispatcherHolder.io
        Preconditions.checkNotNull(dispatcher)
        return CartRepositoryImpl(client, dispatcher) as T
      }

      34 -> { // jp.pelterio.photoprint2.data.repository.PointRepositoryImpl

        val client = component.singletonProvider12.get() as CartClient
        val dispatcher = DispatcherHolder.io
        Preconditions.checkNotNull(dispatcher)
        val moshi = component.singletonProvider4.get() as Moshi
        return PointRepositoryImpl(client, dispatcher, moshi) as T
      }

      35 -> { // jp.pelterio.photoprint2.data.repository.ShipmentRepositoryImpl

        // The shipment chain runs from case 35 to 36 to 37 and then to the OkHttp client in case
        // 14, with StartupInfo deferred as a Lazy inside the service.
        val client = component.singletonProvider36.get() as ShipmentClient
        val dispatcher = DispatcherHolder.io
        Preconditions.checkNotNull(dispatcher)
        val moshi = component.singletonProvider4.get() as Moshi
        return ShipmentRepositoryImpl(client, dispatcher, moshi) as T
      }

      36 -> { // jp.pelterio.photoprint2.data.api.shipment.ShipmentClientImpl

        val service = component.singletonProvider37.get() as ShipmentService
        val dispatcher = DispatcherHolder.io
        Preconditions.checkNotNull(dispatcher)
        val moshi = component.singletonProvider4.get() as Moshi
        return ShipmentClientImpl(service, dispatcher, moshi) as T
      }

      37 -> { // jp.pelterio.photoprint2.data.api.shipment.ShipmentService

        return ApiModule_ProvideShipmentServiceFactory
            .provideShipmentService(component.singletonProvider14.get() as RetrofitInstance,
                component.singletonProvider4.get() as Moshi,
                DoubleCheck.lazy(component.singletonProvider5)) as T
      }

      38 -> { // jp.pelterio.photoprint2.data.repository.LocalPhotoRepositoryImpl

        // This is the highest id. Any larger or negative switchId falls through to the
        // AssertionError, which carries the id.
        return LocalPhotoRepositoryImpl() as T
      }

      else -> throw AssertionError(switchId)
    }
  }
}
