/*
 * Resolves VoIP user ids to display info from the contact store and converts the RxJava 1 Single
 * to RxJava 2. A null or empty contact name falls back to the localized unknown-name string.
 */
package com.syvavia.common.voip;

import com.syvavia.Models.User;
import com.syvavia.contacts.model.Contacts;
import com.syvavia.eko.R;
import com.syvavia.eko.Utils.ImageUtil;
import com.syvavia.voip.VoipUser;
import com.syvavia.voip.internal.provider.ContextProvider;
import com.google.common.base.Strings;

import hu.akarnokd.rxjava.interop.RxJavaInterop;

import io.reactivex.Single;

public class EkoVoipUser implements VoipUser {

  @Override
  public Single<UserInfo> user(String id) {
    return RxJavaInterop.toV2Single(User.getContact(id)
        .toSingle()
        .map(contact -> {
          String unknownName = ContextProvider.get().getString(R.string.general_unknown_name);
          String displayName = contact.getName(Contacts.getNameSettings());

          String avatarId = contact.getAvatar();
          // Both a null and an empty URL become "", so UserInfo never receives a null URL.
          String url = ImageUtil.getImageUrlFromId(avatarId);

          return new UserInfo(
              id,
              Strings.isNullOrEmpty(displayName) ? unknownName : displayName,
              Strings.isNullOrEmpty(url) ? "" : url
          );
        })
    );
  }

  @Override
  public String imageUrl(String imageId) {
    return ImageUtil.getImageUrlFromId(imageId);
  }

}
