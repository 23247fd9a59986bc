/*
 * Reads a group's activities after a sequence number, as the activities resource does, but turns
 * each into a Feed. The type, group, timestamp, sequence number, sender and message body are
 * copied, while file name and file data are dropped. thumbnail renders photo data as a small PNG.
 * A photo that cannot be read, or a non-photo, gives empty bytes rather than an error.
 */
package com.chinamobile.rcs.newrcsserver.impl;

import com.chinamobile.rcs.newrcsserver.Activity;
import com.chinamobile.rcs.newrcsserver.ActivityType;
import com.chinamobile.rcs.newrcsserver.Feed;
import com.chinamobile.rcs.newrcsserver.FeedArray;
import com.chinamobile.rcs.newrcsserver.Feeds;
import com.linkedin.data.ByteString;
import com.linkedin.data.template.GetMode;
import com.linkedin.data.template.SetMode;
import com.linkedin.restli.common.CompoundKey;
import com.linkedin.restli.server.annotations.Key;
import com.linkedin.restli.server.annotations.RestLiAssociation;
import com.linkedin.restli.server.resources.AssociationResourceTemplate;

import javax.imageio.ImageIO;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * A group's activities after a sequence number, as lighter feeds: the file data of a photo is
 * replaced by a thumbnail.
 */
@RestLiAssociation(name = "feeds", namespace = "com.chinamobile.rcs.newrcsserver.impl",
                   assocKeys = {@Key(name = "groupId", type = Long.class),
                                @Key(name = "sequenceNumber", type = Integer.class)})
public class FeedsResource extends AssociationResourceTemplate<Feeds>
{
  private static final int THUMBNAIL_SIZE = 64;

  @Override
  public Feeds get(CompoundKey key)
  {
    Long groupId = (Long) key.getPart("groupId");
    FeedArray feeds = new FeedArray();
    for (Activity activity : RcsStore.INSTANCE.activitiesAfter(groupId, (Integer) key.getPart("sequenceNumber")))
    {
      // IGNORE_NULL leaves a field unset when the activity lacks it, where the default mode would
      // throw on null.
      feeds.add(new Feed()
          .setActivityType(activity.getActivityType(GetMode.NULL), SetMode.IGNORE_NULL)
          .setGroupID(activity.getGroupID(GetMode.NULL), SetMode.IGNORE_NULL)
          .setTimestamp(activity.getTimestamp(GetMode.NULL), SetMode.IGNORE_NULL)
          .setSequenceNumber(activity.getSequenceNumber(GetMode.NULL), SetMode.IGNORE_NULL)
          .setSender(activity.getSender(GetMode.NULL), SetMode.IGNORE_NULL)
          .setMsgBody(activity.getMsgBody(GetMode.NULL), SetMode.IGNORE_NULL)
          .setThumbnail(thumbnail(activity)));
    }
    return new Feeds().setGroupID(groupId).setFeedArray(feeds);
  }

  /**
   * For a PHOTO whose file data javax.imageio can read, a PNG of it scaled down so that its longer
   * side is at most THUMBNAIL_SIZE pixels; for anything else, empty bytes.
   */
  private static ByteString thumbnail(Activity activity)
  {
    if (activity.getActivityType(GetMode.NULL) != ActivityType.PHOTO || !activity.hasFileData())
    {
      return ByteString.empty();
    }
    try
    {
      BufferedImage image = ImageIO.read(activity.getFileData().asInputStream());
      // ImageIO.read gives null when no installed reader recognizes the data.
      if (image == null)
      {
        return ByteString.empty();
      }
      // Scale is capped at 1, so small images are never enlarged. A 200 by 100 photo gives 64/200
      // = 0.32, so 64 by 32; a 40 by 20 photo stays 40 by 20.
      double scale = Math.min(1.0, (double) THUMBNAIL_SIZE / Math.max(image.getWidth(), image.getHeight()));
      // The floor of 1 keeps a very thin image drawable: 1000 by 5 scales by 0.064, and its height
      // rounds to 0, which becomes 1.
      int width = Math.max(1, (int) Math.round(image.getWidth() * scale));
      int height = Math.max(1, (int) Math.round(image.getHeight() * scale));
      // ARGB keeps any transparency of the source in the PNG.
      BufferedImage thumbnail = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
      Graphics2D graphics = thumbnail.createGraphics();
      graphics.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
      graphics.drawImage(image, 0, 0, width, height, null);
      graphics.dispose();
      ByteArrayOutputStream png = new ByteArrayOutputStream();
      ImageIO.write(thumbnail, "png", png);
      return ByteString.copy(png.toByteArray());
    }
    catch (IOException e)
    {
      return ByteString.empty();
    }
  }
}
