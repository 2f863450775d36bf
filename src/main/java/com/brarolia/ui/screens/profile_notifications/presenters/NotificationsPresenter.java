/*
 * Loads this device's push topics from DeviceRepository and turns each into a NotificationPM row;
 * updateTags writes one topic's state back. Loading runs only while a view is bound and stops at
 * the fragment's DESTROY_VIEW, and its failure is shown in the list's empty state with a retry. An
 * update reports only its failure.
 */
package com.brarolia.ui.screens.profile_notifications.presenters;

import com.brarolia.data.repositories.DeviceRepository;
import com.brarolia.ui.screens.BaseInterface;
import com.brarolia.ui.screens.BasePresenter;
import com.brarolia.ui.screens.profile_notifications.models.NotificationPM;
import com.brarolia.ui.screens.profile_notifications.models.TagsResponse;
import com.brarolia.utils.LogUtils;
import com.brarolia.utils.extensions.OtherExtensionsKt;
import com.trello.rxlifecycle.RxLifecycle;
import com.trello.rxlifecycle.android.FragmentEvent;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import rx.Subscriber;

/**
 * Lists the push topics of this device, one checkbox each; a change is sent as the topic's tag
 * set to "1" (subscribed) or "0".
 */
public class NotificationsPresenter extends BasePresenter<BaseInterface> {

    private final DeviceRepository deviceRepository;

    @Inject
    NotificationsPresenter(DeviceRepository deviceRepository) {
        this.deviceRepository = deviceRepository;
    }

    @Override
    public void getData() {
        getApiData(false);
    }

    @Override
    public void getApiData(boolean update) {
        // Without a bound view there is no fragment lifecycle to tie the request to, so nothing is
        // loaded.
        if (!isBinded()) return;

        deviceRepository.getPushTags()
                .compose(RxLifecycle.bindUntilEvent(view.fragment().lifecycle(), FragmentEvent.DESTROY_VIEW))
                .doOnSubscribe(() -> onLoading(true))
                .subscribe(new Subscriber<List<TagsResponse>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.printStack(e);
                        onLoading(false);
                        setLoadError(true);
                        // The empty state shows the error text, and its action reruns the same
                        // load.
                        onEmptyData(OtherExtensionsKt.errorMessage(e), v -> getApiData(false));
                    }

                    @Override
                    public void onNext(List<TagsResponse> tags) {
                        onLoading(false);
                        // Old rows are dropped before the new ones are added, so a reload never
                        // doubles the list; a null list leaves it empty.
                        onClearData();
                        if (tags != null) {
                            for (TagsResponse tag : tags) onPostAdded(new NotificationPM(tag));
                        }
                    }
                });
    }

    public void updateTags(String title, boolean active) {
        HashMap<String, String> tags = new HashMap<>();
        // Example: updateTags("news", true) sends the single pair news -> "1", and false would
        // send "0".
        tags.put(title, active ? "1" : "0");
        // This call has neither the isBinded check nor the lifecycle binding that getApiData uses.
        // Success adds nothing, and failure is logged and passed to onUpdateError.
        deviceRepository.setPushTags(tags).subscribe(new Subscriber<Void>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                LogUtils.printStack(e);
                onUpdateError();
            }

            @Override
            public void onNext(Void aVoid) {
            }
        });
    }
}
