/*
 * A component factory with two modes chosen by kind. Kind 0 reads one platform value through the
 * Context taken from the container and returns it as a LibraryVersion under the stored name. Any
 * other kind runs a ComponentSpec's factory inside a trace section labelled with that name. The
 * source field is cast to VersionExtractor or ComponentSpec to match the mode, so a mismatched
 * source fails with ClassCastException.
 */
package versioning;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Trace;

import androidx.appcompat.widget.y3_2;

import com.google.firebase.FirebaseCommonRegistrar;

import components.ComponentSpec;
import components.InstanceFactory;

import platforminfo.ValueExtractor;

public final class LibraryVersionProvider implements InstanceFactory {
    public final int kind;
    public final String name;
    public final Object source;

    public LibraryVersionProvider(int i3, Object obj, String str) {
        this.kind = i3;
        this.name = str;
        this.source = obj;
    }

    @Override
    public final Object create(y3_2 container) {
        switch (this.kind) {
            case 0:
                String str = this.name;
                VersionExtractor extractor = (VersionExtractor) this.source;
                Context context = (Context) container.a(Context.class);
                // The value starts as an empty string and stays empty whenever the chosen lookup
                // finds nothing, so kind 0 never builds a LibraryVersion with a null version.
                String str2 = "";
                // The extractor's own kind picks the lookup: 16 gives the target SDK, 17 the
                // minimum SDK, 18 the device form factor, and any other value the installer
                // package.
                switch (((ValueExtractor) extractor).kind) {
                    case 16:
                        ApplicationInfo applicationInfo = context.getApplicationInfo();
                        // A null ApplicationInfo leaves the empty string in place.
                        if (applicationInfo != null) {
                            str2 = String.valueOf(applicationInfo.targetSdkVersion);
                            break;
                        }
                        break;
                    case 17:
                        ApplicationInfo applicationInfo2 = context.getApplicationInfo();
                        if (applicationInfo2 != null) {
                            str2 = String.valueOf(applicationInfo2.minSdkVersion);
                            break;
                        }
                        break;
                    case 18:
                        // The features are tested in order: tv, watch, auto, and then embedded,
                        // which is checked only on API 26 and above. A device reporting none of
                        // them gets an empty string.
                        int sdkInt = Build.VERSION.SDK_INT;
                        if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
                            str2 = "tv";
                            break;
                        } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                            str2 = "watch";
                            break;
                        } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
                            str2 = "auto";
                            break;
                        } else if (sdkInt >= 26 && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
                            str2 = "embedded";
                            break;
                        }
                        break;
                    default:
                        // A non-null installer name is passed through FirebaseCommonRegistrar.a
                        // before use. A null installer leaves the empty string.
                        String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                        if (installerPackageName != null) {
                            str2 = FirebaseCommonRegistrar.a(installerPackageName);
                            break;
                        }
                        break;
                }
                return new LibraryVersion(str, str2);
            default:
                // Trace.endSection runs in finally, so the section opened with this name is closed
                // even when the factory throws.
                ComponentSpec componentSpec = (ComponentSpec) this.source;
                try {
                    Trace.beginSection(this.name);
                    return componentSpec.factory.create(container);
                } finally {
                    Trace.endSection();
                }
        }
    }
}
