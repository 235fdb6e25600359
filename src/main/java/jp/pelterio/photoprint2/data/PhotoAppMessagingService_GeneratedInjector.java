/*
 * Hilt_PhotoAppMessagingService casts its service component to this type and calls the method once
 * to fill the service's fields.
 */
package jp.pelterio.photoprint2.data;

/**
 * Injector of the service component: sets PhotoAppMessagingService's injected fields.
 */
public interface PhotoAppMessagingService_GeneratedInjector {
    void injectPhotoAppMessagingService(PhotoAppMessagingService photoAppMessagingService);
}
