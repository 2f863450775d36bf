/*
 * Builds fixed sample data for screens: stadium sectors, a card, a person, matches, an order and
 * video rubrics. It also fires test push dialogs after a delay. The push helpers wait on an Rx
 * timer, switch to the Android main thread, and post a BottomDialogEvent through EventUtils, so
 * whichever EventBus subscriber handles that event receives it. Every model is newly built on each
 * call, while ids and strings are fixed apart from the time-based ones.
 */
package com.brarolia.utils;

import android.graphics.Color;

import com.brarolia.R;
import com.brarolia.data.eventbus.BottomDialogEvent;
import com.brarolia.data.models.api.push.PushAdditionalData;
import com.brarolia.data.models.api.push.PushApiModel;
import com.brarolia.ui.dialogs.models.NotificationDialogCM;
import com.brarolia.ui.screens.match.models.MatchModel;
import com.brarolia.ui.screens.material.models.MaterialModel;
import com.brarolia.ui.screens.person.models.PersonModel;
import com.brarolia.ui.screens.profile_cards.models.CardModel;
import com.brarolia.ui.screens.statistic.models.TournamentModel;
import com.brarolia.ui.screens.store_orders.models.StoreOrderModel;
import com.brarolia.ui.screens.team.models.Team;
import com.brarolia.ui.screens.ticketsStadium.models.api.SectorModel;
import com.brarolia.ui.screens.video.models.VideoRubric;

import java.util.ArrayList;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class DebugUtils {
    /**
     * Ten sectors that share the first, fifth, sixth and last constructor arguments; only the name
     * and the two numeric strings vary.
     */
    public static ArrayList<SectorModel> getTestSectors(){
        ArrayList<SectorModel> sectors = new ArrayList<>();
        sectors.add(new SectorModel("1","B101","1000","1000",(float)0,100, null));
        sectors.add(new SectorModel("1","B107","1000","10000",(float)0,100, null));
        sectors.add(new SectorModel("1","B201","1000","1000",(float)0,100, null));
        sectors.add(new SectorModel("1","B204","1000","10000",(float)0,100, null));
        sectors.add(new SectorModel("1","B205","1000","10000",(float)0,100, null));
        sectors.add(new SectorModel("1","C114","1000","10000",(float)0,100, null));
        sectors.add(new SectorModel("1","C219","1000","1000",(float)0,100, null));
        sectors.add(new SectorModel("1","C223","1000","10000",(float)0,100, null));
        sectors.add(new SectorModel("1","D227","1000","1000",(float)0,100, null));
        sectors.add(new SectorModel("1","A3-Bronze","18000","18000",(float)0,100, null));
        return sectors;
    }

    /**
     * Each of the 20 characters is drawn independently from a to z by a new java.util.Random.
     */
    public static String generateRandomString(){
        char[] chars = "abcdefghijklmnopqrstuvwxyz".toCharArray();
        StringBuilder sb = new StringBuilder();
        Random random = new Random();
        for (int i = 0; i < 20; i++) {
            char c = chars[random.nextInt(chars.length)];
            sb.append(c);
        }
        return sb.toString();
    }


    /**
     * After 5 seconds, on the main thread, sends a notification dialog for a News item. The timer
     * emits once, so one dialog is posted per call.
     */
    public static void sendPushNews(){
        Observable.timer(5, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Long>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Long aLong) {
                PushApiModel element1 = new PushApiModel();
                // If a setter throws, the stack trace is printed and the partly filled model is
                // still sent below.
                try {
                  element1.setTitle("title");
                  element1.setMessage("jsdvbhskjdfvbsdf");

                  PushAdditionalData data = new PushAdditionalData();
                  data.setId("104976");
                  data.setEntity("News");
                  data.setVariant("default.json");
                  element1.setAdditionalData(data);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Wraps the model in NotificationDialogCM with true and false flags and posts it
                // on the default EventBus.
                EventUtils.send(new BottomDialogEvent(new NotificationDialogCM(element1, true, false)));
            }
        });
    }

    public static void toStoreCategory(){
        Observable.timer(5, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Long>() {
            @Override
            public void call(Long aLong) {
            }
        });
    }


    /**
     * Same flow as sendPushNews, but after 1 second and for a Match entity with the full.json
     * variant.
     */
    public static void sendPushMatch(){
        Observable.timer(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Long>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Long aLong) {
                PushApiModel element1 = new PushApiModel();
                try {
                    element1.setTitle("title");
                    element1.setMessage("\u041c\u0430\u0442\u0447 \u0430\u043b\u0434\u043e\u0438\u0432\u0442\u0430\u043b\u043e\u0438\u0442\u0432\u043b\u0430\u043e\u0438\u0442\u0432\u043b\u0430\u043e\u0442\u0432\u0436\u0434\u0430\u043b\u043c\u044c\u043e\u043c\u0432\u0442\u0430\u043c\u043b\u043e\u0442\u0432\u0430\u043c\u043b\u043e\u0432\u0432\u0434\u0430\u043b\u043c\u0442\u0432\u0434\u0436\u0430\u043b\u0442\u0438\u0432\u0434\u0436\u0430\u043b\u0438");

                    PushAdditionalData data = new PushAdditionalData();
                    data.setId("531307");
                    data.setEntity("Match");
                    data.setVariant("full.json");
                    element1.setAdditionalData(data);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                EventUtils.send(new BottomDialogEvent(new NotificationDialogCM(element1, true, false)));
            }
        });
    }



    /**
     * Active card with a fixed number and a balance of 1238.
     */
    public static CardModel createTestCard() {
        CardModel userCard = new CardModel();
        userCard.setActive(true);
        userCard.setCardNumber("466301");
        userCard.setActiveBalance((float) 1238);
        return userCard;
    }

    /**
     * The photo is a relative image path, not a full URL.
     */
    public static PersonModel createTestPerson(){
        PersonModel personModel = new PersonModel();
        personModel.setFirstName("Test");
        personModel.setLastName("Test");
        personModel.setNumber("01");
        personModel.setPhoto("brarolia_public_image_d32/fc1/f59/f404e4f67a12e86d07da520_1080x720.jpeg");
        return personModel;
    }

    /**
     * Emits the list of four matches once, then completes. The matches are built back to back, so
     * their time-based ids may repeat within one millisecond.
     */
    public static Observable<ArrayList<MatchModel>> getTestMatches(){
        ArrayList<MatchModel> list = new ArrayList<>();
        list.add(createMatch());
        list.add(createMatch());
        list.add(createMatch());
        list.add(createMatch());
        return  Observable.just(list);
    }

    public static MatchModel createMatch(){
        MatchModel newM = new MatchModel();
        // The id is the current time in milliseconds, so it differs only between calls made at
        // different moments.
        newM.setId(System.currentTimeMillis());
        newM.setTitle("Команда 1 - Команда 2");
        newM.setStatus("FUTURE");
        // Start time is 10,000,000 ms (about 2.8 hours) after now, which fits the FUTURE status.
        newM.setDate(System.currentTimeMillis()+10000000L);
        newM.setLocation("Открытие арена");
        Team firstTeam = new Team();
        firstTeam.setId(1L);
        firstTeam.setScore(1);
        firstTeam.setCity("Москва");
        firstTeam.setBrarolia(true);
        firstTeam.setTitle("Спартак");
        firstTeam.setLogo("brarolia_public_image_8ec/42c/631/3b54eb064263524f22f8b97_500x400.png");
        newM.setFirstTeam(firstTeam);

        Team secondTeam = new Team();
        secondTeam.setId(2L);
        secondTeam.setScore(1);
        secondTeam.setCity("Не Москва");
        secondTeam.setBrarolia(false);
        secondTeam.setTitle("Крылья советов");
        secondTeam.setLogo("brarolia_public_image_8ec/42c/631/3b54eb064263524f22f8b97_500x400.png");
        newM.setSecondTeam(secondTeam);

        TournamentModel tourn = new TournamentModel();
        tourn.setTitle("Фонбет - первенство России по футболу");

        newM.setTournament(tourn);


        // eventId is a field assigned directly, with no setter.
        newM.eventId = 111L;

        return newM;
    }

    public static StoreOrderModel createOrder(){
        StoreOrderModel order = new StoreOrderModel();
        // The id is the current millis divided by 8; for 8,000 ms it would be 1,000.
        order.setId(System.currentTimeMillis() / 8);
        order.setStatus("NOT_PAYED");
        order.setEditDate(System.currentTimeMillis());
        order.setAmount((long) 6000);
        return order;
    }

    /**
     * Each call returns a new object with the same id 111; the stream URL comes from the
     * video_uri_brarolia string resource.
     */
    public static MaterialModel getTestVideo(){
        MaterialModel videoThumbModel = new MaterialModel();
        videoThumbModel.setId(111L);
        videoThumbModel.setTitle("Video title");
        videoThumbModel.setSubtitle("Video subtitle");
        videoThumbModel.setShortText("Video short text");
        videoThumbModel.setText("Video text");
        videoThumbModel.setHostingId("aaa");
        videoThumbModel.setStreamUrl(ResUtils.getString(R.string.video_uri_brarolia));
        return videoThumbModel;
    }

    /**
     * Rubric ids and titles run from 1 to 10.
     */
    public static ArrayList<VideoRubric> getVideoRubrics(){
        ArrayList<VideoRubric> rubrics = new ArrayList<>();
        for (int i=1;i<11;i++){
            VideoRubric rubric = new VideoRubric();
            rubric.setId(i);
            rubric.setTitle("rubric"+i);
            ArrayList<MaterialModel> videoThumbModels = new ArrayList<>();
            // Rubric 5 gets a single video and every other rubric gets eight, which gives lists of
            // both sizes.
            if (i==5){
                videoThumbModels.add(getTestVideo());
            }else {
                videoThumbModels.add(getTestVideo());
                videoThumbModels.add(getTestVideo());
                videoThumbModels.add(getTestVideo());
                videoThumbModels.add(getTestVideo());
                videoThumbModels.add(getTestVideo());
                videoThumbModels.add(getTestVideo());
                videoThumbModels.add(getTestVideo());
                videoThumbModels.add(getTestVideo());
            }
            rubric.setVideos(videoThumbModels);
            rubrics.add(rubric);
        }
        return rubrics;
    }

    /**
     * Fully opaque color with red, green and blue each drawn from 0 to 255.
     */
    public static int getRandomColor() {
        Random rnd = new Random();
        return Color.argb(255, rnd.nextInt(256), rnd.nextInt(256), rnd.nextInt(256));
    }

    public static String getStreamTestUrl(){
        return ResUtils.getString(R.string.video_uri);
    }
}
