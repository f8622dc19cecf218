/*
 * A second avatar view that follows the same presenter-driven flow as AvatarView, but inflates
 * view_avatar_v2 and works with AvatarPresenterV2. The XML constructors also call presenter.oval()
 * after the attributes are applied. In alphabet mode it neither changes the icon's image alpha nor
 * colours the text. The bound fields are null until inflateView runs, so the styling and content
 * callbacks rely on the presenter calling it first.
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
import com.syvavia.feature.authorized.avatar.presenter.AvatarPresenterV2;
import com.syvavia.perform.common.model.Uber;
import com.syvavia.rxlifecycle.extension.ViewKt;
import com.makeramen.roundedimageview.RoundedImageView;

public class AvatarViewV2 extends LinearLayout implements IAvatarView {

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
   * Created before the constructor body runs, so init() can use it; it receives this view and a
   * lifecycle provider taken from it.
   */
  private final AvatarPresenterV2 presenter = new AvatarPresenterV2(this, ViewKt.lifecycleProviderFromView(this));
  /**
   * Fixed when the instance is created; showOnline combines it with each request.
   */
  private final boolean onlineStatusEnable = new EkoConfig().isFeatureEnabled(EkoFeature.ONLINE_INDICATOR);

  public AvatarViewV2(Context context) {
    super(context);
    init();
  }

  public AvatarViewV2(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(attrs);
  }

  public AvatarViewV2(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(attrs);
  }

  public AvatarViewV2(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    init(attrs);
  }

  /**
   * The code-built path: defaults only, with the text size as whole pixels from
   * getDimensionPixelOffset, and no oval() call, unlike the XML path.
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
    // Attributes are read by index from the AvatarView styleable, and the second argument of each
    // getter is used when the attribute is absent.
    TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.AvatarView);
    presenter.init();
    presenter.initAttrs(
            typedArray.getDimension(3, 0),
            typedArray.getDimension(4, getResources().getDimension(R.dimen.font_tiny)),
            typedArray.getDimension(2, 0),
            typedArray.getResourceId(1, R.color.app_bg),
            typedArray.getBoolean(0, false));
    // Called after initAttrs on every XML-inflated instance, whatever boolean index 0 holds, so
    // this call comes last.
    presenter.oval();
    // The array is recycled after its final read and must not be used afterwards.
    typedArray.recycle();
  }

  /**
   * Chainable, for example avatarViewV2.textSize(20f).oval().
   */
  public AvatarViewV2 textSize(float textSize) {
    presenter.textSize(textSize);
    return this;
  }

  public AvatarViewV2 oval() {
    presenter.oval();
    return this;
  }

  public void withContact(Contact contact) {
    presenter.contact(contact);
  }

  /**
   * Builds an anonymous Contact from the arguments, with email and position returning null, and
   * sends it to presenter.getIcon.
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
   * Visible only if both this argument and the construction-time feature flag are true.
   */
  public void showOnline(boolean showOnline) {
    onlineIcon.setVisibility(Booleans.INSTANCE.toVisibility(showOnline && onlineStatusEnable));
  }

  @Override
  public void inflateView() {
    // Uses the v2 layout; the child ids must exist in it, or bind fails.
    inflate(getContext(), R.layout.view_avatar_v2, this);
    ButterKnife.bind(this);
  }

  @Override
  public void setCornerRadius(float cornerRadius) {
    bg.setCornerRadius(cornerRadius);
    icon.setCornerRadius(cornerRadius);
  }

  @Override
  public void setTextSize(float textSize) {
    // Pixels are truncated to an int, then converted to sp, which TextView.setTextSize(float)
    // expects; 20.9f becomes 20 px before conversion.
    text.setTextSize(MeasureUtil.pxToSp(getContext(), (int) textSize));
  }

  @Override
  public void setBorderWidth(float borderWidth) {
    bg.setBorderWidth(borderWidth);
    icon.setBorderWidth(borderWidth);
  }

  @Override
  public void setBorderColor(int color) {
    // Resolves a colour resource id to an ARGB value for each image.
    bg.setBorderColor(getContext().getResources().getColor(color));
    icon.setBorderColor(getContext().getResources().getColor(color));
  }

  @Override
  public void clearAvatar(boolean oval) {
    // A URL load still pending would land after this and cover it; the application's request
    // manager clears it whichever manager started it.
    Glide.with(getContext().getApplicationContext()).clear(icon);
    // Resets oval, images, tint, alpha and text, so no state from an earlier alphabet or URL
    // avatar remains.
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
    icon.setImageResource(R.drawable.empty);
    icon.setOval(oval);
    // Only the tint is applied here; image alpha stays whatever the previous call left (255 after
    // any other mode or clearAvatar), and the text colour is never set in this class, so it keeps
    // the layout's value.
    Colorizer.apply(getResources().getColor(colorId)).toColorFilter().on(icon);
    text.setText(name);
    text.setVisibility(VISIBLE);
  }

  @Override
  public void updateUrlAvatar(String url, int defaultImageId, boolean oval) {
    bg.setOval(oval);
    bg.setImageDrawable(null);
    // defaultImageId is shown while loading and also if the load fails.
    GlideUtil.load(getContext(), url)
            .placeholder(defaultImageId)
            .error(defaultImageId)
            .into(icon);
    icon.setOval(oval);
    // Clears the tint left by the alphabet mode so the loaded image shows in its own colours.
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
