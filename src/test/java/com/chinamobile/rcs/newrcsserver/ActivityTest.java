/*
 * Exercises the activity, activities and feeds resources end to end, using both builder styles:
 * ActivityBuilders and ActivityRequestBuilders and their activities and feeds counterparts. Each
 * test invites people to make groups, posts activities, then reads them back by group and sequence
 * number. The expected keys 1 and 2, and group 5 being unknown, show that each test relies on a
 * store that starts empty with its counters at 0.
 */
package com.chinamobile.rcs.newrcsserver;

import com.chinamobile.rcs.newrcsserver.impl.ActivitiesBuilders;
import com.chinamobile.rcs.newrcsserver.impl.ActivitiesRequestBuilders;
import com.chinamobile.rcs.newrcsserver.impl.FeedsBuilders;
import com.chinamobile.rcs.newrcsserver.impl.FeedsRequestBuilders;
import com.linkedin.data.ByteString;
import org.junit.Test;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The activity, activities and feeds resources, through the first commit's builders.
 */
public class ActivityTest extends ServerTestBase
{
  private static Activity activity(long groupId, ActivityType type, String msgBody, ByteString fileData)
  {
    // The server replaces timestamp 0 and sequence number 99, and
    // postGivesSequenceNumbersTimestampsAndKeys checks this; the file name repeats the message
    // body.
    return new Activity().setActivityType(type).setGroupID(groupId).setTimestamp(0L).setSequenceNumber(99)
        .setSender(new Identity().setIdentityStr("alice@example.com").setIdentityType(IdentityType.EMAIL))
        .setMsgBody(msgBody).setFileName(msgBody).setFileData(fileData);
  }

  private static Long post(Activity activity) throws Exception
  {
    // Returns the activity key from the create response; these builders give it as a Long.
    return entity(new ActivityRequestBuilders().create().input(activity).build()).getId();
  }

  private static ActivityArray activitiesAfter(long groupId, int sequenceNumber) throws Exception
  {
    return entity(new ActivitiesRequestBuilders().get().id(new ActivitiesRequestBuilders.Key()
        .setGroupId(groupId).setSequenceNumber(sequenceNumber)).build()).getActivityArray();
  }

  @Test
  public void postGivesSequenceNumbersTimestampsAndKeys() throws Exception
  {
    long groupId = invite("alice@example.com", "bob@example.com", null);
    long before = System.currentTimeMillis();
    assertEquals(Long.valueOf(1), post(activity(groupId, ActivityType.TEXT, "hello", ByteString.empty())));
    // Through ActivityBuilders the create response carries the key as a string, here "2" for the
    // second post.
    assertEquals("2", client.sendRequest(new ActivityBuilders().create()
        .input(activity(groupId, ActivityType.TEXT, "again", ByteString.empty())).build()).getResponse().getId());

    ActivityArray posted = activitiesAfter(groupId, 0);
    assertEquals(2, posted.size());
    for (int i = 0; i < 2; i++)
    {
      assertEquals(Integer.valueOf(i + 1), posted.get(i).getSequenceNumber());
      // The stored timestamp is the server's clock at post time, not the 0 that was sent, so it
      // cannot be earlier than before.
      assertTrue(posted.get(i).getTimestamp() >= before);
    }
  }

  @Test
  public void activitiesAfterASequenceNumber() throws Exception
  {
    long groupId = invite("alice@example.com", "bob@example.com", null);
    long otherGroupId = invite("carol@example.com", "dave@example.com", null);
    post(activity(groupId, ActivityType.TEXT, "one", ByteString.empty()));
    // Sequence numbers count per group, so this post in the other group leaves "two" with sequence
    // number 2, even though "two" gets activity key 3.
    post(activity(otherGroupId, ActivityType.TEXT, "elsewhere", ByteString.empty()));
    post(activity(groupId, ActivityType.TEXT, "two", ByteString.empty()));

    Activities all = entity(new ActivitiesBuilders().get().id(new ActivitiesBuilders.Key()
        .setGroupId(groupId).setSequenceNumber(0)).build());
    assertEquals(Long.valueOf(groupId), all.getGroupID());
    assertEquals(2, all.getActivityArray().size());
    assertEquals("one", all.getActivityArray().get(0).getMsgBody());

    ActivityArray since1 = activitiesAfter(groupId, 1);
    assertEquals(1, since1.size());
    assertEquals("two", since1.get(0).getMsgBody());
    // Nothing is numbered above 2, so the answer is an empty array, not 404.
    assertTrue(activitiesAfter(groupId, 2).isEmpty());
  }

  @Test
  public void attachFileKeepsOnlyNonEmptyData() throws Exception
  {
    assertTrue(entity(new ActivityBuilders().actionAttachFile().paramFileData("notes").build()));
    // Empty data is refused with false rather than an error.
    assertEquals(Boolean.FALSE, entity(new ActivityRequestBuilders().actionAttachFile().fileDataParam("").build()));
  }

  @Test
  public void feedsCarryAThumbnailOfAPhoto() throws Exception
  {
    long groupId = invite("alice@example.com", "bob@example.com", null);
    ByteArrayOutputStream png = new ByteArrayOutputStream();
    // A 200 by 100 image scales by 64/200 = 0.32, giving the 64 by 32 thumbnail checked below.
    ImageIO.write(new BufferedImage(200, 100, BufferedImage.TYPE_INT_RGB), "png", png);
    post(activity(groupId, ActivityType.PHOTO, "photo.png", ByteString.copy(png.toByteArray())));
    post(activity(groupId, ActivityType.TEXT, "nice", ByteString.empty()));
    // Bytes that no image reader accepts give an empty thumbnail instead of failing the whole feed
    // request.
    post(activity(groupId, ActivityType.PHOTO, "broken.png", ByteString.copyString("not an image", "UTF-8")));

    Feeds feeds = entity(new FeedsBuilders().get().id(new FeedsBuilders.Key().setGroupId(groupId).setSequenceNumber(0)).build());
    assertEquals(Long.valueOf(groupId), feeds.getGroupID());
    FeedArray feedArray = feeds.getFeedArray();
    assertEquals(3, feedArray.size());
    Feed photo = feedArray.get(0);
    assertEquals(ActivityType.PHOTO, photo.getActivityType());
    assertEquals("photo.png", photo.getMsgBody());
    assertEquals(Integer.valueOf(1), photo.getSequenceNumber());
    assertEquals("alice@example.com", photo.getSender().getIdentityStr());
    BufferedImage thumbnail = ImageIO.read(photo.getThumbnail().asInputStream());
    assertEquals(64, thumbnail.getWidth());
    assertEquals(32, thumbnail.getHeight());
    assertEquals(ByteString.empty(), feedArray.get(1).getThumbnail());
    assertEquals(ByteString.empty(), feedArray.get(2).getThumbnail());

    // Only the broken photo, sequence number 3, lies after 2.
    assertEquals(1, entity(new FeedsRequestBuilders().get().id(new FeedsRequestBuilders.Key()
        .setGroupId(groupId).setSequenceNumber(2)).build()).getFeedArray().size());
  }

  @Test
  public void unknownGroupIsNotFound()
  {
    assertStatus(404, new ActivityRequestBuilders().create().input(activity(5, ActivityType.TEXT, "hi", ByteString.empty())).build());
    Activity noGroup = activity(5, ActivityType.TEXT, "hi", ByteString.empty());
    // Without a group ID the store finds no group and answers 404, the same as for an unknown
    // group.
    noGroup.removeGroupID();
    assertStatus(404, new ActivityRequestBuilders().create().input(noGroup).build());
    // Group 5 was never made in this test's empty store, so reading its activities or feeds also
    // answers 404.
    assertStatus(404, new ActivitiesBuilders().get().id(new ActivitiesBuilders.Key().setGroupId(5L).setSequenceNumber(0)).build());
    assertStatus(404, new FeedsRequestBuilders().get().id(new FeedsRequestBuilders.Key().setGroupId(5L).setSequenceNumber(0)).build());
  }
}
