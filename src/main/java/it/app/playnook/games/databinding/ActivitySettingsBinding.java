/*
 * Builds a typed holder for the settings layout and gives its views out as public final fields.
 * The inflate overloads create the view tree from R.layout.activity_settings and pass the root to
 * bind. bind looks up thirty-one child views by id and throws at the first one it cannot find;
 * otherwise it hands all of them to the private constructor. Instances come only from bind, so
 * every field of a returned binding is set. Each call makes a new binding over the tree it is
 * given, and no state is shared between instances.
 */
package it.app.playnook.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.app.playnook.games.R;
import it.app.playnook.games.custom.LabelRobotoBold;
import it.app.playnook.games.custom.LabelRobotoMedium;
import it.app.playnook.games.custom.LabelRobotoRegular;

/**
 * Final, with a private constructor, so the only way to get an instance is through bind or the
 * inflate methods that call it. Callers read the views directly through the public final fields
 * rather than through getters.
 */
public final class ActivitySettingsBinding implements ViewBinding {
  /**
   * The root is kept private and reached through getRoot. It is the same object bind received,
   * narrowed to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * One of six CardView fields. Like every field, it is assigned only after its lookup in bind has
   * returned non-null.
   */
  @NonNull
  public final CardView settingsAudio;

  /**
   * One of three SwitchCompat fields; settingsReadDescription and settingsUseMicrophone are the
   * others. Each switch has a matching Label and Info text field of type LabelRobotoMedium.
   */
  @NonNull
  public final SwitchCompat settingsAuto;

  @NonNull
  public final LabelRobotoMedium settingsAutoInfo;

  @NonNull
  public final LabelRobotoMedium settingsAutoLabel;

  @NonNull
  public final LabelRobotoMedium settingsGameTypeInfo;

  /**
   * One of three LabelRobotoBold fields, next to settingsRestartTitle and settingsTextSizeTitle.
   */
  @NonNull
  public final LabelRobotoBold settingsGameTypeTitle;

  /**
   * First of five fields typed as plain ImageView. Their lookups need only an ImageView, or a
   * subclass of it, under the matching id.
   */
  @NonNull
  public final ImageView settingsIconAudio;

  @NonNull
  public final ImageView settingsIconLarge;

  @NonNull
  public final ImageView settingsIconMedium;

  @NonNull
  public final ImageView settingsIconSmall;

  @NonNull
  public final ImageView settingsIconText;

  @NonNull
  public final CardView settingsLarge;

  @NonNull
  public final CardView settingsMedium;

  @NonNull
  public final SwitchCompat settingsReadDescription;

  @NonNull
  public final LabelRobotoMedium settingsReadDescriptionInfo;

  @NonNull
  public final LabelRobotoMedium settingsReadDescriptionLabel;

  /**
   * A LabelRobotoMedium text view. It is a separate field from the CardView
   * settingsRestartContainer that follows, and each is looked up under its own id.
   */
  @NonNull
  public final LabelRobotoMedium settingsRestart;

  @NonNull
  public final CardView settingsRestartContainer;

  @NonNull
  public final LabelRobotoBold settingsRestartTitle;

  @NonNull
  public final CardView settingsSmall;

  @NonNull
  public final CardView settingsText;

  /**
   * One of five LabelRobotoRegular fields. The other four are settingsTextMedium,
   * settingsTextSmall, settingsTypeAudio and settingsTypeText.
   */
  @NonNull
  public final LabelRobotoRegular settingsTextLarge;

  @NonNull
  public final LabelRobotoRegular settingsTextMedium;

  @NonNull
  public final LabelRobotoMedium settingsTextSizeInfo;

  @NonNull
  public final LabelRobotoBold settingsTextSizeTitle;

  @NonNull
  public final LabelRobotoRegular settingsTextSmall;

  @NonNull
  public final LabelRobotoRegular settingsTypeAudio;

  @NonNull
  public final LabelRobotoRegular settingsTypeText;

  @NonNull
  public final SwitchCompat settingsUseMicrophone;

  @NonNull
  public final LabelRobotoMedium settingsUseMicrophoneInfo;

  @NonNull
  public final LabelRobotoMedium settingsUseMicrophoneLabel;

  /**
   * Only assigns, with no lookups or null checks of its own, so the non-null state of the fields
   * rests on bind, its one caller. Many parameters share a type. Swapping two of them in bind's
   * call would still compile and would store one view in the other's field.
   */
  private ActivitySettingsBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView settingsAudio, @NonNull SwitchCompat settingsAuto,
      @NonNull LabelRobotoMedium settingsAutoInfo, @NonNull LabelRobotoMedium settingsAutoLabel,
      @NonNull LabelRobotoMedium settingsGameTypeInfo,
      @NonNull LabelRobotoBold settingsGameTypeTitle, @NonNull ImageView settingsIconAudio,
      @NonNull ImageView settingsIconLarge, @NonNull ImageView settingsIconMedium,
      @NonNull ImageView settingsIconSmall, @NonNull ImageView settingsIconText,
      @NonNull CardView settingsLarge, @NonNull CardView settingsMedium,
      @NonNull SwitchCompat settingsReadDescription,
      @NonNull LabelRobotoMedium settingsReadDescriptionInfo,
      @NonNull LabelRobotoMedium settingsReadDescriptionLabel,
      @NonNull LabelRobotoMedium settingsRestart, @NonNull CardView settingsRestartContainer,
      @NonNull LabelRobotoBold settingsRestartTitle, @NonNull CardView settingsSmall,
      @NonNull CardView settingsText, @NonNull LabelRobotoRegular settingsTextLarge,
      @NonNull LabelRobotoRegular settingsTextMedium,
      @NonNull LabelRobotoMedium settingsTextSizeInfo,
      @NonNull LabelRobotoBold settingsTextSizeTitle,
      @NonNull LabelRobotoRegular settingsTextSmall,
      @NonNull LabelRobotoRegular settingsTypeAudio, @NonNull LabelRobotoRegular settingsTypeText,
      @NonNull SwitchCompat settingsUseMicrophone,
      @NonNull LabelRobotoMedium settingsUseMicrophoneInfo,
      @NonNull LabelRobotoMedium settingsUseMicrophoneLabel) {
    this.rootView = rootView;
    this.settingsAudio = settingsAudio;
    this.settingsAuto = settingsAuto;
    this.settingsAutoInfo = settingsAutoInfo;
    this.settingsAutoLabel = settingsAutoLabel;
    this.settingsGameTypeInfo = settingsGameTypeInfo;
    this.settingsGameTypeTitle = settingsGameTypeTitle;
    this.settingsIconAudio = settingsIconAudio;
    this.settingsIconLarge = settingsIconLarge;
    this.settingsIconMedium = settingsIconMedium;
    this.settingsIconSmall = settingsIconSmall;
    this.settingsIconText = settingsIconText;
    this.settingsLarge = settingsLarge;
    this.settingsMedium = settingsMedium;
    this.settingsReadDescription = settingsReadDescription;
    this.settingsReadDescriptionInfo = settingsReadDescriptionInfo;
    this.settingsReadDescriptionLabel = settingsReadDescriptionLabel;
    this.settingsRestart = settingsRestart;
    this.settingsRestartContainer = settingsRestartContainer;
    this.settingsRestartTitle = settingsRestartTitle;
    this.settingsSmall = settingsSmall;
    this.settingsText = settingsText;
    this.settingsTextLarge = settingsTextLarge;
    this.settingsTextMedium = settingsTextMedium;
    this.settingsTextSizeInfo = settingsTextSizeInfo;
    this.settingsTextSizeTitle = settingsTextSizeTitle;
    this.settingsTextSmall = settingsTextSmall;
    this.settingsTypeAudio = settingsTypeAudio;
    this.settingsTypeText = settingsTypeText;
    this.settingsUseMicrophone = settingsUseMicrophone;
    this.settingsUseMicrophoneInfo = settingsUseMicrophoneInfo;
    this.settingsUseMicrophoneLabel = settingsUseMicrophoneLabel;
  }

  /**
   * Returns the root as RelativeLayout rather than View, so callers get the concrete type without
   * a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and attaches to nothing. With no container, the root element's layout
   * parameters are not turned into LayoutParams for any particular parent.
   */
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is non-null, LayoutInflater uses it only to build the root's LayoutParams, because
   * its attach flag is always false here. Attaching, if requested, is done separately with
   * addView. If attachToParent is true, parent must be non-null, or addView is called on null and
   * throws NullPointerException.
   */
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView. If a required view is missing, the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a RelativeLayout and that contains all thirty-one ids; views
   * with other ids are ignored. Lookups run in a fixed order, so only the first missing id is ever
   * reported.
   */
  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Each step stores the id before the lookup, so on a break id still names the view that was
      // not found. For example, if settings_auto is absent, the break at the second check leaves
      // id equal to R.id.settings_auto, and the message names that entry.
      id = R.id.settings_audio;
      // findChildViewById searches the children of the root and their descendants, never the root
      // itself, and returns null when nothing matches. Its generic result is cast to the
      // variable's type, so a view of another class under this id throws ClassCastException here
      // instead of taking the break.
      CardView settingsAudio = ViewBindings.findChildViewById(rootView, id);
      if (settingsAudio == null) {
        break missingId;
      }

      id = R.id.settings_auto;
      SwitchCompat settingsAuto = ViewBindings.findChildViewById(rootView, id);
      if (settingsAuto == null) {
        break missingId;
      }

      id = R.id.settings_auto_info;
      LabelRobotoMedium settingsAutoInfo = ViewBindings.findChildViewById(rootView, id);
      if (settingsAutoInfo == null) {
        break missingId;
      }

      id = R.id.settings_auto_label;
      LabelRobotoMedium settingsAutoLabel = ViewBindings.findChildViewById(rootView, id);
      if (settingsAutoLabel == null) {
        break missingId;
      }

      id = R.id.settings_game_type_info;
      LabelRobotoMedium settingsGameTypeInfo = ViewBindings.findChildViewById(rootView, id);
      if (settingsGameTypeInfo == null) {
        break missingId;
      }

      id = R.id.settings_game_type_title;
      LabelRobotoBold settingsGameTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingsGameTypeTitle == null) {
        break missingId;
      }

      id = R.id.settings_icon_audio;
      ImageView settingsIconAudio = ViewBindings.findChildViewById(rootView, id);
      if (settingsIconAudio == null) {
        break missingId;
      }

      id = R.id.settings_icon_large;
      ImageView settingsIconLarge = ViewBindings.findChildViewById(rootView, id);
      if (settingsIconLarge == null) {
        break missingId;
      }

      id = R.id.settings_icon_medium;
      ImageView settingsIconMedium = ViewBindings.findChildViewById(rootView, id);
      if (settingsIconMedium == null) {
        break missingId;
      }

      id = R.id.settings_icon_small;
      ImageView settingsIconSmall = ViewBindings.findChildViewById(rootView, id);
      if (settingsIconSmall == null) {
        break missingId;
      }

      id = R.id.settings_icon_text;
      ImageView settingsIconText = ViewBindings.findChildViewById(rootView, id);
      if (settingsIconText == null) {
        break missingId;
      }

      id = R.id.settings_large;
      CardView settingsLarge = ViewBindings.findChildViewById(rootView, id);
      if (settingsLarge == null) {
        break missingId;
      }

      id = R.id.settings_medium;
      CardView settingsMedium = ViewBindings.findChildViewById(rootView, id);
      if (settingsMedium == null) {
        break missingId;
      }

      id = R.id.settings_read_description;
      SwitchCompat settingsReadDescription = ViewBindings.findChildViewById(rootView, id);
      if (settingsReadDescription == null) {
        break missingId;
      }

      id = R.id.settings_read_description_info;
      LabelRobotoMedium settingsReadDescriptionInfo = ViewBindings.findChildViewById(rootView, id);
      if (settingsReadDescriptionInfo == null) {
        break missingId;
      }

      id = R.id.settings_read_description_label;
      LabelRobotoMedium settingsReadDescriptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (settingsReadDescriptionLabel == null) {
        break missingId;
      }

      id = R.id.settings_restart;
      LabelRobotoMedium settingsRestart = ViewBindings.findChildViewById(rootView, id);
      if (settingsRestart == null) {
        break missingId;
      }

      id = R.id.settings_restart_container;
      CardView settingsRestartContainer = ViewBindings.findChildViewById(rootView, id);
      if (settingsRestartContainer == null) {
        break missingId;
      }

      id = R.id.settings_restart_title;
      LabelRobotoBold settingsRestartTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingsRestartTitle == null) {
        break missingId;
      }

      id = R.id.settings_small;
      CardView settingsSmall = ViewBindings.findChildViewById(rootView, id);
      if (settingsSmall == null) {
        break missingId;
      }

      id = R.id.settings_text;
      CardView settingsText = ViewBindings.findChildViewById(rootView, id);
      if (settingsText == null) {
        break missingId;
      }

      id = R.id.settings_text_large;
      LabelRobotoRegular settingsTextLarge = ViewBindings.findChildViewById(rootView, id);
      if (settingsTextLarge == null) {
        break missingId;
      }

      id = R.id.settings_text_medium;
      LabelRobotoRegular settingsTextMedium = ViewBindings.findChildViewById(rootView, id);
      if (settingsTextMedium == null) {
        break missingId;
      }

      id = R.id.settings_text_size_info;
      LabelRobotoMedium settingsTextSizeInfo = ViewBindings.findChildViewById(rootView, id);
      if (settingsTextSizeInfo == null) {
        break missingId;
      }

      id = R.id.settings_text_size_title;
      LabelRobotoBold settingsTextSizeTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingsTextSizeTitle == null) {
        break missingId;
      }

      id = R.id.settings_text_small;
      LabelRobotoRegular settingsTextSmall = ViewBindings.findChildViewById(rootView, id);
      if (settingsTextSmall == null) {
        break missingId;
      }

      id = R.id.settings_type_audio;
      LabelRobotoRegular settingsTypeAudio = ViewBindings.findChildViewById(rootView, id);
      if (settingsTypeAudio == null) {
        break missingId;
      }

      id = R.id.settings_type_text;
      LabelRobotoRegular settingsTypeText = ViewBindings.findChildViewById(rootView, id);
      if (settingsTypeText == null) {
        break missingId;
      }

      id = R.id.settings_use_microphone;
      SwitchCompat settingsUseMicrophone = ViewBindings.findChildViewById(rootView, id);
      if (settingsUseMicrophone == null) {
        break missingId;
      }

      id = R.id.settings_use_microphone_info;
      LabelRobotoMedium settingsUseMicrophoneInfo = ViewBindings.findChildViewById(rootView, id);
      if (settingsUseMicrophoneInfo == null) {
        break missingId;
      }

      id = R.id.settings_use_microphone_label;
      LabelRobotoMedium settingsUseMicrophoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (settingsUseMicrophoneLabel == null) {
        break missingId;
      }

      // Reached only after all thirty-one lookups succeed. The cast of the root is not covered by
      // the missing-view path: a root of another type throws ClassCastException.
      return new ActivitySettingsBinding((RelativeLayout) rootView, settingsAudio, settingsAuto,
          settingsAutoInfo, settingsAutoLabel, settingsGameTypeInfo, settingsGameTypeTitle,
          settingsIconAudio, settingsIconLarge, settingsIconMedium, settingsIconSmall,
          settingsIconText, settingsLarge, settingsMedium, settingsReadDescription,
          settingsReadDescriptionInfo, settingsReadDescriptionLabel, settingsRestart,
          settingsRestartContainer, settingsRestartTitle, settingsSmall, settingsText,
          settingsTextLarge, settingsTextMedium, settingsTextSizeInfo, settingsTextSizeTitle,
          settingsTextSmall, settingsTypeAudio, settingsTypeText, settingsUseMicrophone,
          settingsUseMicrophoneInfo, settingsUseMicrophoneLabel);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the layout entry instead of a number. It throws Resources.NotFoundException if these
    // resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException even though nothing was dereferenced. Code
    // that catches by type has to expect this class here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
