/*
 * Converts player subtitle tracks into Cast MediaTrack objects. Each track keeps its URL, label
 * and language, and gets a MIME type inferred from its URL when none is set. Its roles are
 * translated into lower-case role names, and a forced-subtitle role is added for forced tracks
 * that lack one. toMediaTracks numbers the tracks by list position, and that number becomes each
 * MediaTrack id.
 */
package com.bitmovin.player.core.cast;

import com.bitmovin.player.api.media.MediaTrackRole;
import com.bitmovin.player.api.media.subtitle.SubtitleTrack;
import com.bitmovin.player.core.quality.TrackRole;
import com.bitmovin.player.core.util.Equality;
import com.google.android.gms.cast.MediaTrack;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;


public final class SubtitleTrackMapper {
   public static final MediaTrack toMediaTrack(SubtitleTrack track, long id) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(track, "<this>");
      String label = track.getLabel();
      String url = track.getUrl();
      String language = track.getLanguage();
      List<String> roleStrings = toRoleStrings(track);
      List roles;
      if (roleStrings != null) {
         roles = roleStrings;
      } else {
         roles = null;
      }

      String mimeType = track.getMimeType();
      if (mimeType == null) {
         // Inference runs only when the track has no explicit MIME type, so an explicit one always
         // wins.
         mimeType = Equality.Companion.inferMimeType(track.getUrl());
      }

      // The two 1 values are the Cast SDK's text track type and subtitles subtype; the final null
      // leaves custom data unset.
      return new MediaTrack(id, 1, url, mimeType, label, language, 1, roles, null);
   }

   /**
    * Builds the role names in role order. For a forced track whose roles hold no ForcedSubtitle
    * value, a new role with that value is appended before mapping. Example: a forced track with
    * roles [Main] gives [main, forced_subtitle], while a forced track with roles [ForcedSubtitle]
    * gives [forced_subtitle] just once.
    */
   private static final List<String> toRoleStrings(SubtitleTrack track) {
      List roles = track.getRoles();
      if (track.isForced()) {
         boolean noForcedRole;
         // An empty role list counts as lacking the forced role; otherwise the loop stops at the
         // first role whose value matches ForcedSubtitle.
         if (roles instanceof Collection && ((Collection) roles).isEmpty()) {
            noForcedRole = true;
         } else {
            noForcedRole = false;
            Iterator iterator = roles.iterator();

            while (true) {
               if (!iterator.hasNext()) {
                  noForcedRole = true;
                  break;
               }

               MediaTrackRole role = (MediaTrackRole) iterator.next();
               if (kotlin.jvm.internal.Intrinsics.areEqual(role.getValue(), TrackRole.ForcedSubtitle.getValue())) {
                  noForcedRole = false;
                  break;
               }
            }
         }

         if (noForcedRole) {
            MediaTrackRole forcedRole = new MediaTrackRole("", TrackRole.ForcedSubtitle.getValue(), null, 4, null);
            // plus returns a new list, so the track's own role list is left unchanged.
            roles = kotlin.collections.CollectionsKt.plus((java.util.Collection) roles, forcedRole);
         }
      }

      List<String> roleStrings = new ArrayList<>();
      Iterator iterator = roles.iterator();

      // Each value is compared against the known TrackRole values in turn. A value that matches
      // none is dropped and duplicates are kept, so the output can be shorter than the input but
      // never longer.
      while (iterator.hasNext()) {
         String value = ((MediaTrackRole) iterator.next()).getValue();
         String roleString = null;
         if (kotlin.jvm.internal.Intrinsics.areEqual(value, TrackRole.Main.getValue())) {
            roleString = "main";
         }

         if (roleString == null) {
            if (kotlin.jvm.internal.Intrinsics.areEqual(value, TrackRole.Alternate.getValue())) {
               roleString = "alternate";
            }
         }

         if (roleString == null) {
            if (kotlin.jvm.internal.Intrinsics.areEqual(value, TrackRole.Supplementary.getValue())) {
               roleString = "supplementary";
            }
         }

         if (roleString == null) {
            if (kotlin.jvm.internal.Intrinsics.areEqual(value, TrackRole.Commentary.getValue())) {
               roleString = "commentary";
            }
         }

         if (roleString == null) {
            if (kotlin.jvm.internal.Intrinsics.areEqual(value, TrackRole.Dub.getValue())) {
               roleString = "dub";
            }
         }

         if (roleString == null) {
            if (kotlin.jvm.internal.Intrinsics.areEqual(value, TrackRole.Emergency.getValue())) {
               roleString = "emergency";
            }
         }

         if (roleString == null) {
            if (kotlin.jvm.internal.Intrinsics.areEqual(value, TrackRole.Caption.getValue())) {
               roleString = "caption";
            }
         }

         if (roleString == null) {
            if (kotlin.jvm.internal.Intrinsics.areEqual(value, TrackRole.Subtitle.getValue())) {
               roleString = "subtitle";
            }
         }

         if (roleString == null) {
            if (kotlin.jvm.internal.Intrinsics.areEqual(value, TrackRole.Sign.getValue())) {
               roleString = "sign";
            }
         }

         if (roleString == null) {
            if (kotlin.jvm.internal.Intrinsics.areEqual(value, TrackRole.Description.getValue())) {
               roleString = "description";
            }
         }

         if (roleString == null) {
            if (kotlin.jvm.internal.Intrinsics.areEqual(value, TrackRole.ForcedSubtitle.getValue())) {
               roleString = "forced_subtitle";
            }
         }

         if (roleString != null) {
            roleStrings.add(roleString);
         }
      }

      return roleStrings;
   }

   public static final List<MediaTrack> toMediaTracks(List<? extends SubtitleTrack> tracks) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tracks, "<this>");
      List<MediaTrack> mediaTracks = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(tracks, 10));
      int index = 0;

      // Ids start at 0 and follow list order; the negative-index check throws once the count
      // passes Integer.MAX_VALUE.
      for (Iterator<? extends SubtitleTrack> iterator = tracks.iterator(); iterator.hasNext(); ++index) {
         SubtitleTrack track = iterator.next();
         if (index < 0) {
            kotlin.collections.CollectionsKt.throwIndexOverflow();
            throw null;
         }

         mediaTracks.add(toMediaTrack(track, (long) index));
      }

      return mediaTracks;
   }
}
