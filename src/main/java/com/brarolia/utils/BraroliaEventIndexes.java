/*
 * Maps Android screen classes to the EventBus subscriber methods they declare, so EventBus can
 * look them up in this table. The static block fills one map once, when the class is first loaded.
 * putIndex stores each SimpleSubscriberInfo under its own subscriber class, and getSubscriberInfo
 * reads it back by exact class. Each entry pairs a method name with the event type that method
 * takes, so if a listed method is renamed or its parameter type changes, the entry here no longer
 * names a real method and must be changed to match.
 */
package com.brarolia.utils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.meta.SimpleSubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;
import org.greenrobot.eventbus.meta.SubscriberMethodInfo;

public class BraroliaEventIndexes implements SubscriberInfoIndex {

   /**
    * Keyed by exact subscriber class. It is written only from the static block, through putIndex,
    * and is only read afterwards.
    */
   private static final Map<Class<?>, SubscriberInfo> SUBSCRIBER_INDEX;

    static {
        SUBSCRIBER_INDEX = new HashMap<Class<?>, SubscriberInfo>();

        // The true argument lets EventBus also check superclasses, so handlers declared in a
        // parent class that has its own entry, as BaseFragment and BaseActivity do, can be found
        // for a registered subclass.
        putIndex(new SimpleSubscriberInfo(com.brarolia.ui.screens.video_player.ExoPlayerFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onOrientationChangeEvent", com.brarolia.ui.screens.video_player.events.OrientationChangeEvent.class),
        }));

        putIndex(new SimpleSubscriberInfo(com.brarolia.ui.screens.profileData.ProfilePrivateFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onCityChangeEvent", com.brarolia.ui.screens.profileData.events.ChangeCityAddress.class),
            new SubscriberMethodInfo("onRegionChangeEvent", com.brarolia.ui.screens.profileData.events.ChangeRegionAddress.class),
            new SubscriberMethodInfo("onChangePassportData", com.brarolia.ui.screens.profileData.events.ChangePassportData.class),
            new SubscriberMethodInfo("onChangeRegistrationAddress", com.brarolia.ui.screens.profileData.events.ChangeRegistrationAddress.class),
            new SubscriberMethodInfo("onChangeLivingAddress", com.brarolia.ui.screens.profileData.events.ChangeLivingAddress.class),
            new SubscriberMethodInfo("onChangeActualAddress", com.brarolia.ui.screens.profileData.events.ChangeActualAddress.class),
        }));

        putIndex(new SimpleSubscriberInfo(com.brarolia.ui.screens.storeCart.StoreCartAddressFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onCitySelectEvent", com.brarolia.ui.screens.storeCart.models.events.CitySelectEvent.class),
        }));

        putIndex(new SimpleSubscriberInfo(com.brarolia.ui.screens.video_player.VideoActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onFullscreenChangeEvent", com.brarolia.ui.screens.video_player.events.FullscreenChangeEvent.class),
        }));

        putIndex(new SimpleSubscriberInfo(com.brarolia.ui.screens.BaseFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onSubloadClickEvent", com.brarolia.data.eventbus.SubloadClickEvent.class),
            new SubscriberMethodInfo("onNetworkAvailableChangeEvent", com.brarolia.data.eventbus.NetworkAvailableChangeEvent.class),
        }));

        putIndex(new SimpleSubscriberInfo(com.brarolia.ui.screens.profileData.ProfileActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onLockPasswordSuccess", com.brarolia.ui.screens.profileData.events.LockPasswordSuccessEvent.class),
            new SubscriberMethodInfo("onLockPasswordSelectEvent", com.brarolia.ui.screens.profileData.events.LockPasswordSelectEvent.class),
            new SubscriberMethodInfo("onProfileDateDialogEvent", com.brarolia.ui.screens.profile.models.events.ProfileDateDialogEvent.class),
        }));

        // Only onBottomDialogEvent names a thread mode, MAIN, so it runs on the Android main
        // thread. Every other method here uses the default mode of SubscriberMethodInfo, which
        // delivers on the posting thread.
        putIndex(new SimpleSubscriberInfo(com.brarolia.ui.screens.BaseActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onSearchEvent", com.brarolia.ui.screens.storeCart.models.events.SearchEvent.class),
            new SubscriberMethodInfo("onBottomDialogEvent", com.brarolia.data.eventbus.BottomDialogEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onNetworkAvailableChangeEvent", com.brarolia.data.eventbus.NetworkAvailableChangeEvent.class),
            new SubscriberMethodInfo("onFullscreenEvent", com.brarolia.ui.customViews.video_webview.FullscreenEvent.class),
        }));

        putIndex(new SimpleSubscriberInfo(com.brarolia.ui.screens.match.MatchActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onVideoCategorySelectEvent", com.brarolia.ui.screens.match.events.MatchVideoCatClickEvent.class),
        }));

        putIndex(new SimpleSubscriberInfo(com.brarolia.ui.screens.photo.PhotoActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onAlphaEvent", com.brarolia.ui.screens.photo.models.events.AlphaChangeEvent.class),
        }));

        putIndex(new SimpleSubscriberInfo(com.brarolia.ui.screens.store_product.ProductActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onCartUpdateEvent", com.brarolia.ui.screens.storeCart.models.events.CartUpdateEvent.class),
            new SubscriberMethodInfo("onProductChangeEvent", com.brarolia.ui.screens.store.models.events.ProductChangeEvent.class),
        }));

        // VideoActivity and VideoFullscreenActivity both handle FullscreenChangeEvent, so one post
        // reaches whichever of them are registered at that moment.
        putIndex(new SimpleSubscriberInfo(com.brarolia.ui.screens.video_player.VideoFullscreenActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onFullscreenChangeEvent", com.brarolia.ui.screens.video_player.events.FullscreenChangeEvent.class),
        }));

    }

    /**
     * A second entry for the same class would replace the first, since HashMap.put overwrites by
     * key.
     */
    private static void putIndex(SubscriberInfo info) {
        SUBSCRIBER_INDEX.put(info.getSubscriberClass(), info);
    }

    @Override
    public SubscriberInfo getSubscriberInfo(Class<?> subscriberClass) {
        // Matches the exact class only, not its superclasses. A null result means the class has no
        // entry in this table.
        SubscriberInfo info = SUBSCRIBER_INDEX.get(subscriberClass);
        if (info != null) {
            return info;
        } else {
            return null;
        }
    }
}
