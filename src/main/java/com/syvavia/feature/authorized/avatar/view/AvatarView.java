/*
 * Shows a user or group avatar as a background image, an icon image and a line of text, plus a
 * badge and an online dot, while an AvatarPresenter decides which content to show. The
 * constructors pass styling values to the presenter, which is built with this view and reaches it
 * through IAvatarView. Through that interface, inflateView binds the child views, the set* methods
 * style them, and one of the update* methods or clearAvatar picks the content. The public with*
 * methods and clear only forward to the presenter. The view fields stay null until inflateView has
 * bound them, so every callback that touches them needs that call to come first.
 */
package com.syvavia.feature.authorized.avatar.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import com.syvavia.Models.GroupDB;
import com.syvavia.colorizer.Colorizer;
import com.syvavia.config.EkoConfig;
import com.syvavia.config.EkoFeature;
import com.syvavia.contacts.model.Contact;
import com.syvavia.eko.R;
import com.syvavia.eko.Utils.Booleans;
import com.syvavia.eko.Utils.GlideUtil;
import com.syvavia.eko.Utils.MeasureUtil;
import com.syvavia.feature.authorized.avatar.presenter.AvatarPresenter;
import com.syvavia.perform.common.model.Uber;
import com.syvavia.rxlifecycle.extension.ViewKt;
import com.makeramen.roundedimageview.RoundedImageView;

public class AvatarView extends LinearLayout implements IAvatarView {

  /**
   * ButterKnife fills these in during inflateView; bg and icon always receive the same oval,
   * corner radius and border settings in the methods below.
   */
  @BindView(R.id.view_avatar_bg)
  RoundedImageView bg;
  @BindView(R.id.view_avatar_icon)
  RoundedImageView icon;
  @BindView(R.id.view_avatar_text)
  TextView text;
  @BindView(R.id.view_badge)
  ImageView badge;
  @BindView(R.id.view_online)
  View onlineIcon;

  /**
   * Field initializers run after super() and before the constructor body, so the presenter already
   * exists when init() uses it; it also gets a lifecycle provider derived from this view.
   */
  private final AvatarPresenter presenter = new AvatarPresenter(this, ViewKt.lifecycleProviderFromView(this));
  /**
   * Read once per instance at construction, so later changes to the feature flag don't reach an
   * existing view.
   */
  private final boolean onlineStatusEnable = new EkoConfig().isFeatureEnabled(EkoFeature.ONLINE_INDICATOR);

  public AvatarView(Context context) {
    super(context);
    init();
  }

  public AvatarView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(attrs);
  }

  public AvatarView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(attrs);
  }

  public AvatarView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    init(attrs);
  }

  /**
   * Used when the view is built in code: with no attributes, fixed defaults go to the presenter;
   * the text-size default comes from getDimensionPixelOffset, an int truncated to whole pixels,
   * where the XML path uses the float getDimension.
   */
  private void init() {
    presenter.init();
    presenter.initAttrs(
            0,
            getResources().getDimensionPixelOffset(R.dimen.font_tiny),
            0,
            R.color.app_bg,
            false);
  }

  private void init(AttributeSet attrs) {
    // Reads the AvatarView styleable by index; each getter's second argument is used when the
    // attribute is absent, so for example index 4 falls back to font_tiny and index 1 to the
    // app_bg colour resource.
    TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.AvatarView);
    presenter.init();
    presenter.initAttrs(
            typedArray.getDimension(3, 0),
            typedArray.getDimension(4, getResources().getDimension(R.dimen.font_tiny)),
            typedArray.getDimension(2, 0),
            typedArray.getResourceId(1, R.color.app_bg),
            typedArray.getBoolean(0, false));
    // Recycle only after the last read, because the TypedArray must not be used once it is
    // recycled.
    typedArray.recycle();
  }

  /**
   * These setters return this so calls can be chained, for example
   * avatarView.textSize(24f).oval().
   */
  public AvatarView textSize(float textSize) {
    presenter.textSize(textSize);
    return this;
  }

  public AvatarView oval() {
    presenter.oval();
    return this;
  }

  public void withContact(Contact contact) {
    presenter.contact(contact);
  }

  /**
   * Wraps the raw values in an anonymous Contact that captures the arguments, with email and
   * position always null; it goes to presenter.getIcon, not presenter.contact as withContact does.
   */
  public void withContactInfo(String userId, String firstName, String lastName,String imageUrl) {

    Contact contact = new Contact() {
      @Override
      public String get_id() {
        return userId;
      }

      @Override
      public String getFirstname() {
        return firstName;
      }

      @Override
      public String getLastname() {
        return lastName;
      }

      @Override
      public String getAvatar() {
        return imageUrl;
      }

      @Override
      public String getEmail() {
        return null;
      }

      @Override
      public String getPosition() {
        return null;
      }

    };

    presenter.getIcon(contact);
  }

  public void withGroupOval() {
    presenter.getGroupOvalIcon();
  }

  public void withGroupSquare() {
    presenter.getGroupSquareIcon();
  }

  public void withGroup(GroupDB group) {
    presenter.groupDB(group);
  }

  public void clear() {
    presenter.onClearClicked();
  }

  /**
   * The dot shows only when the caller asks and the ONLINE_INDICATOR flag was on at construction;
   * showOnline(true) with the flag off still passes false to toVisibility.
   */
  public void showOnline(boolean showOnline) {
    onlineIcon.setVisibility(Booleans.INSTANCE.toVisibility(showOnline && onlineStatusEnable));
  }

  @Override
  public void inflateView() {
    // Binding must follow inflation, because the bind looks up the child ids in the newly inflated
    // hierarchy and fails if any is missing.
    inflate(getContext(), R.layout.view_avatar, this);
    ButterKnife.bind(this);
  }

  @Override
  public void setCornerRadius(float cornerRadius) {
    bg.setCornerRadius(cornerRadius);
    icon.setCornerRadius(cornerRadius);
  }

  @Override
  public void setTextSize(float textSize) {
    // The incoming size is in pixels and is cast to int before conversion, so 13.8f is treated as
    // 13 px; TextView.setTextSize(float) reads the result as sp.
    text.setTextSize(MeasureUtil.pxToSp(getContext(), (int) textSize));
  }

  @Override
  public void setBorderWidth(float borderWidth) {
    bg.setBorderWidth(borderWidth);
    icon.setBorderWidth(borderWidth);
  }

  @Override
  public void setBorderColor(int color) {
    // color is a colour resource id, and it is resolved to an ARGB value here for both images.
    bg.setBorderColor(getContext().getResources().getColor(color));
    icon.setBorderColor(getContext().getResources().getColor(color));
  }

  @Override
  public void clearAvatar(boolean oval) {
    // A URL load still pending would land after this and cover it; the application's request
    // manager clears it whichever manager started it.
    Glide.with(getContext().getApplicationContext()).clear(icon);
    // Each content mode sets the same properties (oval, bg image, icon image, colour filter, image
    // alpha, text and its visibility), so nothing from the previous mode carries over.
    bg.setOval(oval);
    bg.setImageDrawable(null);
    icon.setImageDrawable(null);
    icon.setOval(oval);
    icon.clearColorFilter();
    icon.setImageAlpha(255);
    text.setText("");
    text.setVisibility(GONE);
  }

  @Override
  public void setBadgeVisibility(boolean displayBadge) {
    // GONE rather than INVISIBLE, so a hidden badge takes no layout space.
    if (displayBadge){
      badge.setVisibility(VISIBLE);
    } else {
      badge.setVisibility(GONE);
    }
  }

  @Override
  public void setBadge(int badgeResourceId) {
    badge.setImageResource(badgeResourceId);
  }

  @Override
  public void updateDrawableAvatar(int drawableId, boolean oval) {
    // A URL load still pending would land after this and cover it; the application's request
    // manager clears it whichever manager started it.
    Glide.with(getContext().getApplicationContext()).clear(icon);
    bg.setOval(oval);
    bg.setImageDrawable(null);
    icon.setImageResource(drawableId);
    icon.setOval(oval);
    icon.clearColorFilter();
    icon.setImageAlpha(255);
    text.setText("");
    text.setVisibility(GONE);
  }

  @Override
  public void updateAlphabetAvatar(String name, int colorId, boolean oval) {
    // A URL load still pending would land after this and cover it; the application's request
    // manager clears it whichever manager started it.
    Glide.with(getContext().getApplicationContext()).clear(icon);
    bg.setOval(oval);
    bg.setImageResource(R.drawable.empty);
    // Both images become the empty drawable; the icon is tinted with the colour at alpha 25 of 255
    // (about 10%) to give a faint fill, while the text shows the same colour at full strength.
    icon.setImageResource(R.drawable.empty);
    icon.setOval(oval);
    Colorizer.apply(getResources().getColor(colorId)).toColorFilter().on(icon);
    icon.setImageAlpha(25);
    text.setText(name);
    text.setTextColor(getResources().getColor(colorId));
    text.setVisibility(VISIBLE);
  }

  @Override
  public void updateUrlAvatar(String url, int defaultImageId, boolean oval) {
    bg.setOval(oval);
    bg.setImageDrawable(null);
    // The same defaultImageId serves as both the placeholder and the error image, so a failed load
    // ends on the same picture shown while it loads.
    GlideUtil.load(getContext(), url)
            .placeholder(defaultImageId)
            .error(defaultImageId)
            .into(icon);
    icon.setOval(oval);
    // Removes the tint and the alpha of 25 that the alphabet mode leaves on icon; without this, a
    // loaded photo would appear tinted and nearly transparent.
    icon.clearColorFilter();
    icon.setImageAlpha(255);
    text.setText("");
    text.setVisibility(GONE);
  }

  @Override
  public Uber getUber() {
    return null;
  }

  @Override
  public void showProgressDialog() {

  }

  @Override
  public void dismissProgressDialog() {

  }
}
