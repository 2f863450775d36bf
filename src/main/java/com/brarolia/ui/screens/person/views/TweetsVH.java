/*
 * Renders one tweet in a list: author name and handle, text, avatar, an optional photo or video
 * preview, a retweet banner, the formatted date, and bold retweet and favourite counts. For a
 * retweet, bindToModel shows the original author, date and counts, and names the retweeting user
 * only in the banner. Taps go through BraroliaRouter: the card opens the tweet's web page, a photo
 * preview opens the photo viewer, and a video preview opens the full-screen player. postModel
 * holds the bound model, both so the same model is not rebound and so onClick can build the link.
 */
package com.brarolia.ui.screens.person.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.brarolia.R;
import com.brarolia.BraroliaApp;
import com.brarolia.data.models.BasePostModel;
import com.brarolia.ui.BasePostViewHolder;
import com.brarolia.ui.navigation.cicerone.BraroliaRouter;
import com.brarolia.ui.screens.material.models.MaterialModel;
import com.brarolia.ui.screens.person.models.ExtendedEntities;
import com.brarolia.ui.screens.person.models.Media;
import com.brarolia.ui.screens.person.models.Tweet;
import com.brarolia.ui.screens.person.models.TweetPM;
import com.brarolia.ui.screens.person.models.User;
import com.brarolia.ui.screens.photo.models.PhotoViewerModel;
import com.brarolia.utils.DateUtils;
import com.brarolia.utils.ImageUtils;
import com.brarolia.utils.ResUtils;
import com.brarolia.utils.ViewUtils;

import java.util.ArrayList;

public class TweetsVH extends BasePostViewHolder implements View.OnClickListener {

    /**
     * Compared with the type string of the tweet's first media item in bindToModel.
     */
    @interface TYPE {
        String PHOTO = "photo";
        String VIDEO = "video";
        String GIF = "animated_gif";
    }

    private final Context context;


    @BindView(R.id.main_frame)
    RelativeLayout mainFrame;
    @BindView(R.id.twitter_source_avatar)
    ImageView sourceAvatar;
    @BindView(R.id.twitter_source_name)
    TextView sourceName;
    @BindView(R.id.twitter_user_login)
    TextView sourceLogin;
    @BindView(R.id.twitter_date)
    TextView tweetDate;
    @BindView(R.id.twitter_post_text)
    TextView postText;
    @BindView(R.id.twitter_post_image)
    ImageView postImage;
    @BindView(R.id.twitter_retweet)
    TextView retweetText;
    @BindView(R.id.twitter_video_icon)
    ImageView videoIcon;
    @BindView(R.id.twitter_retweet_count)
    TextView retweetCountText;
    @BindView(R.id.twitter_favorite_count)
    TextView favoriteCountText;
    /**
     * Stays null until the first bind that passes isCorrectModel; onClick reads the tweet from it.
     */
    private TweetPM postModel = null;

    public TweetsVH(ViewGroup parent) {
        super(parent, R.layout.tweet_post);
        this.context = parent.getContext();
    }

    @Override
    public void bindToModel(BasePostModel model) {

        // Skips all work when ViewUtils.equals reports that the incoming model matches the one
        // already bound.
        if (ViewUtils.equals(postModel, model)) return;

        if (!isCorrectModel(model)) return;

        postModel = (TweetPM) model;

        if (postModel == null) return;

        Tweet tweet = postModel.getTweet();

        if (tweet == null) return;

        boolean isRetweet;

        User user;

        // A retweet shows the original tweet's author, while the retweeter appears only in the
        // banner below.
        if (tweet.getRetweetedStatus() == null) {
            isRetweet = false;
            user = tweet.getUser();
        } else {
            isRetweet = true;
            user = tweet.getRetweetedStatus().getUser();
        }

        if (user == null) return;


        // Listeners are set on every bind and replace any earlier ones, so no click reaches an old
        // tweet.
        mainFrame.setOnClickListener(this);

        // pass the click on to the parent unless text is being selected
        postText.setOnClickListener(v -> {

            TextView tv = (TextView) v;

            // Both selection bounds are -1 only when no text is selected, so a plain tap is passed
            // to the parent view's click handling, while a tap during text selection is not.
            if (tv.getSelectionStart() == -1 && tv.getSelectionEnd() == -1) {
                ((View) v.getParent()).performClick();
            }

        });

        ViewUtils.bindTextView(user.getName(), sourceName);
        ViewUtils.bindTextView(context.getString(R.string.twitter_login_template, user.getScreenName()), sourceLogin);
        ViewUtils.bindTextView(tweet.getText(), postText);
        ImageUtils.loadSimple(user.getProfileImageUrl(), sourceAvatar);

        ExtendedEntities extendedEntities = tweet.getExtendedEntities();


        // Both the preview and the video icon are hidden, so a reused row drops the previous
        // tweet's media.
        if (extendedEntities == null) {

            postImage.setVisibility(View.GONE);
            videoIcon.setVisibility(View.GONE);

        } else {

            // Only the first media item decides the preview type; the media list must hold at
            // least one item.
            Media media = extendedEntities.getMediaList().get(0);

            String type = media.getType();

            // Animated GIFs use the photo path and show their thumbnail without the video icon.
            if (type.equals(TYPE.PHOTO) || type.equals(TYPE.GIF)) {

                initImage(extendedEntities, media);

            } else if (type.equals(TYPE.VIDEO)) {
                initVideo(media);
            }

        }

        String date;
        int retweetCount;
        int favouriteCount;

        if (isRetweet) {
            retweetText.setVisibility(View.VISIBLE);

            // The banner names tweet.getUser(), which for a retweet is the retweeting account.
            ViewUtils.bindTextView(ResUtils.getString(R.string.twitter_retweet, tweet.getUser().getName()), retweetText);
            date = tweet.getRetweetedStatus().getCreatedAt();
            retweetCount = tweet.getRetweetedStatus().getRetweetCount();
            favouriteCount = tweet.getRetweetedStatus().getFavoriteCount();
        } else {
            retweetText.setVisibility(View.GONE);
            date = tweet.getCreatedAt();
            retweetCount = tweet.getRetweetCount();
            favouriteCount = tweet.getFavoriteCount();
        }

        String dateTransformedString = DateUtils.INSTANCE.getTwitterDate(date);

        String retweetCountStr = ResUtils.getString(R.string.twitter_retweet_count_template, retweetCount);
        String favouriteCountStr = ResUtils.getString(R.string.twitter_favorite_count_template, favouriteCount);

        SpannableStringBuilder retweetSpannable = new SpannableStringBuilder(retweetCountStr);
        SpannableStringBuilder favouriteSpannable = new SpannableStringBuilder(favouriteCountStr);


        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.BLACK);

        // The bold black span covers only the number's digits at the start of the text, so the
        // count templates must begin with the number: a count of 1234 styles characters 0 to 4.
        int retweetCountLength = String.valueOf(retweetCount).length();
        int favouriteCountLength = String.valueOf(favouriteCount).length();

        retweetSpannable.setSpan(boldSpan, 0, retweetCountLength, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        retweetSpannable.setSpan(colorSpan, 0, retweetCountLength, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        favouriteSpannable.setSpan(boldSpan, 0, favouriteCountLength, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        favouriteSpannable.setSpan(colorSpan, 0, favouriteCountLength, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        ViewUtils.bindTextView(ResUtils.getString(R.string.twitter_time_template, dateTransformedString), tweetDate);
        ViewUtils.bindTextView(retweetSpannable, retweetCountText);
        ViewUtils.bindTextView(favouriteSpannable, favoriteCountText);
    }

    @Override
    public boolean isCorrectModel(BasePostModel model) {
        return model instanceof TweetPM;
    }

    @Override
    public void onClick(View v) {
        // The link uses the outer tweet's user and id, so for a retweet it opens the retweet
        // itself: screen name "abc" with id 42 gives .../abc/status/42.
        String URL = "https://twitter.com/" + postModel.getTweet().getUser().getScreenName() + "/status/" + postModel.getTweet().getId();
        BraroliaApp.getAppScope().getInstance(BraroliaRouter.class).navigateTo("external_view", URL);
    }

    private void initImage(final ExtendedEntities extendedEntities, final Media media) {

        postImage.setVisibility(View.VISIBLE);
        videoIcon.setVisibility(View.GONE);

        ImageUtils.loadCenterWithRoundedCorners(media.getThumbnail(), postImage);

        postImage.setOnClickListener(v -> {

            // A single item opens a one-image viewer; with more items, all thumbnails are
            // collected and the viewer opens at index 0, whichever image was shown.
            if (extendedEntities.getMediaList().size() == 1) {
                BraroliaApp.getAppScope().getInstance(BraroliaRouter.class).navigateTo("photo_activity", new PhotoViewerModel(media.getThumbnail()));
            } else {

                ArrayList<String> images = new ArrayList<>();

                for (Media m : extendedEntities.getMediaList()) {
                    images.add(m.getThumbnail());
                }
                BraroliaApp.getAppScope().getInstance(BraroliaRouter.class).navigateTo("photo_activity", new PhotoViewerModel(images, 0));
            }
        });


    }

    private void initVideo(final Media media) {

        postImage.setVisibility(View.VISIBLE);
        videoIcon.setVisibility(View.VISIBLE);

        ImageUtils.loadCenterWithRoundedCorners(media.getThumbnail(), postImage);

        postImage.setOnClickListener(v -> {
            MaterialModel materialModel = new MaterialModel();
            // The stream URL is taken from the first video variant, so the variant list must not
            // be empty.
            materialModel.setStreamUrl(media.getVideo().getVariants().get(0).getUrl());
            BraroliaApp.getAppScope().getInstance(BraroliaRouter.class).navigateTo("video_fullscreen_activity", materialModel);
        });

    }


}
