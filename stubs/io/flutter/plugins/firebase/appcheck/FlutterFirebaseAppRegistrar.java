// Stand-in for FlutterFire App Check's component registrar: its component is the App Check plugin.
package io.flutter.plugins.firebase.appcheck;

import app.taskcallbacks.TaskCallback;

import components.ComponentLookup;

import java.util.Collections;
import java.util.List;

public final class FlutterFirebaseAppRegistrar {
    public List getComponents() {
        // FlutterFire's registrar gives a library-version component, not a plugin.
        return Collections.singletonList(new TaskCallback(this, 9));
    }

    public static Object createPlugin(FlutterFirebaseAppRegistrar registrar, ComponentLookup lookup) {
        return new l6.AppCheckPlugin((f3.AppCheck) lookup.get(f3.AppCheck.class));
    }
}
