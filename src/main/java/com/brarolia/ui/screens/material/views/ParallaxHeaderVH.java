/*
 * Builds the top header of a detail screen inside contentFrame and picks the header view by the
 * content object's type. A material gets a video or its first gallery image, a match or person
 * gets a head view that is reused across binds, a place gets a static map, and a product gets an
 * image slider. extraFrame below the header holds secondary views such as the gallery strip or an
 * extra view supplied by the model. setHeaderView clears contentFrame before adding, so the frame
 * holds one child, and getHeaderView reads that child back. Other screens reach the frames through
 * the public getters.
 */
package com.brarolia.ui.screens.material.views;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.brarolia.R;
import com.brarolia.BraroliaApp;
import com.brarolia.data.models.BasePostModel;
import com.brarolia.data.models.ContentModelsFactory;
import com.brarolia.ui.BasePostViewHolder;
import com.brarolia.ui.navigation.cicerone.BraroliaRouter;
import com.brarolia.ui.screens.map.MapReadyListener;
import com.brarolia.ui.screens.match.models.MatchModel;
import com.brarolia.ui.screens.match.views.info.MatchHeadView;
import com.brarolia.ui.screens.material.models.ExtraGalleryItemPM;
import com.brarolia.ui.screens.material.models.MaterialModel;
import com.brarolia.ui.screens.material.models.ParallaxHeadPM;
import com.brarolia.ui.screens.person.models.PersonModel;
import com.brarolia.ui.screens.person.views.PersonHeadNew;
import com.brarolia.ui.screens.photo.models.PhotoViewerModel;
import com.brarolia.ui.screens.photo.views.SimpleImageView;
import com.brarolia.ui.screens.poi.models.PoiModel;
import com.brarolia.ui.screens.store_product.models.ProductRelatedModel;
import com.brarolia.ui.screens.video.views.VideoSimple;
import com.brarolia.utils.Resize;

import java.util.ArrayList;

public class ParallaxHeaderVH extends BasePostViewHolder {

  private static final String TAG = "ParallaxHeaderVH";

  @BindView(R.id.content_frame)
  FrameLayout contentFrame;
  @BindView(R.id.content_extra_frame)
  LinearLayout extraFrame;
  @BindView(R.id.wrapper_frame)
  LinearLayout wrapperFrame;

  /**
   * Parent context, used to create every header and extra view.
   */
  private Context context;
  /**
   * Result of ParallaxHeadPM.clone for the last bound model; checkExtraView reads its extra view.
   */
  private ParallaxHeadPM parallaxHeadPM = null;

  /**
   * Index picked in the gallery strip; the photo viewer opens at it. It is a field, so a value
   * picked for one material remains when the next one binds.
   */
  private int selectedPhotoPosition = 0;

  public ParallaxHeaderVH(ViewGroup parent) {
    super(parent, R.layout.parallax_header_post);

    context = parent.getContext();
  }

  @Override
  public void bindToModel(BasePostModel model) {
    Log.d(TAG, "bindToModel: " + model);

    // Unlike the description holder there is no skip-if-equal check, so every bind builds the
    // header again.
    if (!isCorrectModel(model)) return;

    parallaxHeadPM = ParallaxHeadPM.clone((ParallaxHeadPM) model);
    if (parallaxHeadPM == null) return;

    Object object = parallaxHeadPM.getContentObject();
    if (object == null) return;

    if (object instanceof MaterialModel) {
      MaterialModel materialModel = (MaterialModel) object;
      // The frame is made visible first and is hidden again below if the material has no gallery
      // images.
      contentFrame.setVisibility(View.VISIBLE);

      String hostingId = materialModel.getHostingId();
      if (hostingId != null && !hostingId.isEmpty()) {
        VideoSimple videoSimple = new VideoSimple(context, 2);
        videoSimple.setModel(materialModel);
        videoSimple.setOnClickListener(parallaxHeadPM.getClickListener());
        setHeaderView(videoSimple);
      } else {
        // With a null or empty gallery the header is hidden and the method returns, and extraFrame
        // keeps what it held before.
        ArrayList<ExtraGalleryItemPM> extraGalleryItems = ContentModelsFactory.createGalleryItems(materialModel.getGallery());
        if (extraGalleryItems == null || extraGalleryItems.isEmpty()) {
          contentFrame.setVisibility(View.GONE);
          return;
        }

        SimpleImageView headerImage = new SimpleImageView(context);
        // The header starts on the first gallery item.
        ExtraGalleryItemPM item = extraGalleryItems.get(0);
        headerImage.setImage(item.getImageUrl());

        // The tap opens the photo viewer with every gallery URL, starting at the index last picked
        // in the strip.
        headerImage.setOnClickListener(v -> {
          ArrayList<String> imagesUrls = new ArrayList<>();
          if (!extraGalleryItems.isEmpty()) {
            for (ExtraGalleryItemPM item1 : extraGalleryItems) {
              imagesUrls.add(item1.getImageUrl());
            }
          }
          if (!imagesUrls.isEmpty()) {
            BraroliaApp.getAppScope().getInstance(BraroliaRouter.class)
                .navigateTo("photo_activity", new PhotoViewerModel(imagesUrls, selectedPhotoPosition));
          }
        });

        setHeaderView(headerImage);

        // The strip is added only for two or more items, since size 0 has already returned.
        // Example: with 3 items the header shows item 0; tapping strip position 2 sets
        // selectedPhotoPosition to 2 and swaps the header to item 2, and a header tap then opens
        // the viewer at 2.
        if (extraGalleryItems.size() != 1) {
          ExtraViewGallery extraViewGallery = new ExtraViewGallery(context);
          extraViewGallery.setModels(extraGalleryItems);
          extraViewGallery.setClickListener(pos -> {
            selectedPhotoPosition = pos;
            ExtraGalleryItemPM item1 = extraGalleryItems.get(selectedPhotoPosition);
            headerImage.setImage(item1.getImageUrl());
          });
          setExtraView(extraViewGallery);
        }
      }
    } else if (object instanceof MatchModel) {
      // For match and person content, visibility comes from the model's isVisible flag.
      contentFrame.setVisibility(parallaxHeadPM.isVisible() ? View.VISIBLE : View.GONE);

      MatchModel matchModel = (MatchModel) object;

      View headerView = getHeaderView();

      // An existing MatchHeadView is given the new model instead of being replaced, so the header
      // view is not rebuilt.
      if (headerView != null && headerView instanceof MatchHeadView) {
        MatchHeadView matchHead = (MatchHeadView) headerView;
        matchHead.setModel(matchModel);
      } else {
        MatchHeadView matchHead = new MatchHeadView(context);
        matchHead.setModel(matchModel);
        setHeaderView(matchHead);
      }

      // The extra frame is replaced by the model's extra view, or emptied if there is none.
      checkExtraView();

    } else if (object instanceof PersonModel) {
      contentFrame.setVisibility(parallaxHeadPM.isVisible() ? View.VISIBLE : View.GONE);
      PersonModel personModel = (PersonModel) object;
      View headerView = getHeaderView();
      if (headerView != null && headerView instanceof PersonHeadNew) {
        PersonHeadNew personHead = (PersonHeadNew) headerView;
        personHead.setModel(personModel);
      } else {
        PersonHeadNew personHead = new PersonHeadNew(context);
        personHead.setModel(personModel);
        setHeaderView(personHead);
      }

      checkExtraView();

    } else if (object instanceof PoiModel) {
      PoiModel poiModel = (PoiModel) object;

      // A new MapView is created and put in the frame on every place bind.
      MapView map = new MapView(context);
      setHeaderView(map);
      // In Android layout params -1 means MATCH_PARENT, so the map fills the width, and its height
      // comes from Resize.getBigHeight.
      map.setLayoutParams(new FrameLayout.LayoutParams(-1, Resize.getBigHeight()));
      map.getMapAsync(googleMap -> {

        // The map is fixed in place: gestures and the toolbar are off, and returning true from the
        // marker listener consumes marker taps.
        googleMap.getUiSettings().setAllGesturesEnabled(false);
        googleMap.getUiSettings().setMapToolbarEnabled(false);
        googleMap.setOnMarkerClickListener(marker -> true);

        LatLng coords = poiModel.getCoordinates();
        // Without coordinates the map is shown with no camera move and no marker.
        if (coords != null) {
          CameraUpdate cameraPosition = CameraUpdateFactory.newLatLngZoom(coords, 15.5f);
          googleMap.moveCamera(cameraPosition);
          MarkerOptions markerOptions = new MarkerOptions()
              .position(coords)
              .icon(BitmapDescriptorFactory.fromResource(poiModel.getIconResId()));
          googleMap.addMarker(markerOptions);
        }

        map.onResume();
      });

      MapReadyListener mapReadyListener = parallaxHeadPM.getMapReadyListener();
      if(mapReadyListener != null) {
        // The listener removes itself on the first global layout, so onMapViewReady runs once for
        // this map.
        map.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
          @Override
          public void onGlobalLayout() {
            mapReadyListener.onMapViewReady(map);
            map.getViewTreeObserver().removeOnGlobalLayoutListener(this);
          }
        });
      }

    } else if (object instanceof ProductRelatedModel) {
      ProductRelatedModel productRelatedModel = (ProductRelatedModel) object;

      ArrayList<String> gallery = productRelatedModel.getGallery();
      // The product slider goes in the header, and extraFrame is left as it was.
      ImageSliderView imageSliderView = new ImageSliderView(context);
      imageSliderView.setImages(gallery);
      setHeaderView(imageSliderView);

    }
  }

  /**
   * Callers receive null whenever the header frame is not visible.
   */
  public View getWrapperFrame() {
    if (contentFrame.getVisibility() == View.VISIBLE) {
      return wrapperFrame;
    } else {
      return null;
    }
  }

  /**
   * Empties extraFrame and inserts the current model's extra view, if any, at index 0.
   */
  private void checkExtraView() {
    if (parallaxHeadPM == null) {
      return;
    }

    View extraView = parallaxHeadPM.getExtraView();
    extraFrame.removeAllViews();
    if (extraView != null) {
      addExtraView(0, extraView);
    }
  }

  public View getContentFrame() {
    return contentFrame;
  }

  public View getExtraFrame() {
    return extraFrame;
  }

  @Override
  public boolean isCorrectModel(BasePostModel model) {
    return model instanceof ParallaxHeadPM;
  }

  /**
   * Returns the current header, or null when contentFrame is unbound or empty.
   */
  private View getHeaderView() {
    if (contentFrame != null) {
      return contentFrame.getChildAt(0);
    }
    return null;
  }

  /**
   * Clearing first keeps only one child in the frame, which is what getHeaderView relies on. Any
   * exception is printed and not rethrown.
   */
  private void setHeaderView(View view) {
    if (view == null) {
      return;
    }

    try {
      contentFrame.removeAllViews();
      contentFrame.addView(view);
    } catch (Exception e) {
      e.printStackTrace();
    }

  }

  /**
   * Returns the first view in the extra frame, or null when the frame is unbound or empty.
   */
  public View getFirstExtraView() {
    if (extraFrame != null && extraFrame.getChildCount() > 0) {
      return extraFrame.getChildAt(0);
    }
    return null;
  }

  /**
   * Inserts without clearing. An exception, such as one from an out-of-range index, is printed and
   * not rethrown.
   */
  public void addExtraView(int index, View view) {
    if (view == null) {
      return;
    }

    try {
      extraFrame.addView(view, index);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Replaces the extra frame's contents with a single view; a null view leaves the frame
   * unchanged.
   */
  private void setExtraView(View view) {
    if (view == null) {
      return;
    }

    try {
      extraFrame.removeAllViews();
      extraFrame.addView(view);
    } catch (Exception e) {
      e.printStackTrace();
    }

  }
}
