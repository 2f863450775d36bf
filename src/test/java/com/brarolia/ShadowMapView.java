/*
 * Replaces MapView.getMapAsync under Robolectric with map objects built from dynamic proxies. Each
 * proxy sends every call to one StandInMap handler. The handler records remote-interface arguments
 * under the method name, keeps object wrappers as a tag, and returns a fresh child StandInMap for
 * any remote-interface result. Primitive results are zero or false. addMarker makes a child marker
 * keyed by its title, and openInfoWindow later finds the recorded click listener and calls it with
 * that marker. The static map field lets a test reach the map the app last received.
 */
package com.brarolia;

import android.os.IInterface;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.MarkerOptions;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Stand-in for Google's map, which can't render under Robolectric (its device has no Play services
 * to load the map from): a map view hands its callback a map that draws nothing and only keeps what
 * the app gives it, the markers (title and tag) and the listeners, so that a test can open a
 * marker's info window as the user taps it.
 */
@Implements(MapView.class)
public class ShadowMapView extends ShadowViewGroup {
    /** The map handed out last. */
    public static StandInMap map;

    /**
     * Passes proxies to the two factories' zza before the callback runs, so factory calls made
     * inside onMapReady reach a StandInMap. The callback runs synchronously here, and map is
     * already set when it does.
     */
    @Implementation
    protected void getMapAsync(OnMapReadyCallback callback) {
        CameraUpdateFactory.zza(new StandInMap().as(ICameraUpdateFactoryDelegate.class));
        BitmapDescriptorFactory.zza(new StandInMap().as(com.google.android.gms.internal.maps.zze.class));
        map = new StandInMap();
        callback.onMapReady(new GoogleMap(map.as(IGoogleMapDelegate.class)));
    }

    /** One remote object of the map (the map, a marker, its settings): keeps what it is given, answers defaults. */
    public static final class StandInMap {
        /** The markers added, by title. */
        public final Map<String, Object> markers = new LinkedHashMap<>();
        /**
         * Per-object memory keyed by method name, plus the "tag" key. A later call reads back only
         * what was stored under its own name, or the tag.
         */
        private final Map<String, Object> kept = new HashMap<>();

        <T> T as(Class<T> type) {
            // Every method of the proxy, including those declared by Object, goes to call on this
            // instance, so each proxy's state is this StandInMap's.
            return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (self, m, args) -> call(self, m, args)));
        }

        private Object call(Object self, Method m, Object[] args) {
            Class<?> type = m.getReturnType();
            // For Object methods: equals is identity and hashCode is the identity hash. toString,
            // the only other Object method a proxy forwards, returns a fixed name.
            if (m.getDeclaringClass() == Object.class) {
                return m.getName().equals("equals") ? self == args[0] : m.getName().equals("hashCode") ? System.identityHashCode(self) : "StandInMap";
            }
            // Markers are keyed by title, so adding two options with title "A" returns two
            // distinct proxies but keeps only the second under "A".
            if (m.getName().equals("addMarker")) {
                StandInMap marker = new StandInMap();
                // The title is stored under the getter's name, so the marker's getTitle returns it
                // through the last fallback below.
                marker.kept.put("getTitle", ((MarkerOptions) args[0]).getTitle());
                Object proxy = marker.as(type);
                markers.put(((MarkerOptions) args[0]).getTitle(), proxy);
                return proxy;
            }
            // A one-argument call with a remote interface, such as a listener setter, is
            // remembered under the method name. A null argument stores null in its place.
            if (args != null && args.length == 1 && (args[0] instanceof IInterface || args[0] == null)) kept.put(m.getName(), args[0]);
            // A wrapper-returning call with no arguments reads back the tag; with arguments it
            // wraps their list.
            if (type == IObjectWrapper.class) return args == null ? kept.get("tag") : ObjectWrapper.wrap(Arrays.asList(args));
            // A single wrapper argument becomes the tag, so the next no-argument wrapper-returning
            // call returns it.
            if (args != null && args.length == 1 && args[0] instanceof IObjectWrapper) kept.put("tag", args[0]);
            // Each remote-interface result is a new child with its own state, so settings objects
            // and similar never share memory with the map.
            if (IInterface.class.isAssignableFrom(type) && type.isInterface()) return new StandInMap().as(type);
            if (type == boolean.class) return false;
            if (type == int.class) return 0;
            if (type == float.class) return 0f;
            if (type == double.class) return 0d;
            if (type == long.class) return 0L;
            // Object-typed and void methods end here and return what was kept under the same name,
            // or null.
            return kept.get(m.getName());
        }

        /** Taps the info window of the marker with this title, as the user does. */
        public void openInfoWindow(String title) throws ReflectiveOperationException {
            // Requires a listener recorded by setOnInfoWindowClickListener. With an unknown title,
            // markers.get returns null, isInstance fails, and nothing is called.
            Object listener = kept.get("setOnInfoWindowClickListener");
            for (Method m : listener.getClass().getMethods()) {
                Class<?>[] types = m.getParameterTypes();
                // Picks the listener's first public one-argument method whose remote-interface
                // parameter type the marker proxy implements.
                if (types.length == 1 && IInterface.class.isAssignableFrom(types[0]) && types[0].isInstance(markers.get(title))) {
                    m.invoke(listener, markers.get(title));
                    return;
                }
            }
        }
    }
}
