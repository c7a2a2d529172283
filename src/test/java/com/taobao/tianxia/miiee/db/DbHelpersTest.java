/*
 * Round-trips model objects through each SQLite-backed helper. Each helper is built on the
 * application context, given one row with insert and read back with select, and the test compares
 * the fields it stored. The scene and search helpers also show that their delete methods empty the
 * table. Reading get(0) as the inserted row holds only because each table starts empty.
 */
package com.taobao.tianxia.miiee.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.taobao.tianxia.miiee.model.ChannelWords;
import com.taobao.tianxia.miiee.model.ChildChannel;
import com.taobao.tianxia.miiee.model.Collocation;
import com.taobao.tianxia.miiee.model.DressChannel;
import com.taobao.tianxia.miiee.model.ImageInfo;
import com.taobao.tianxia.miiee.model.ItemChannel;
import com.taobao.tianxia.miiee.model.SearchInfo;

import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Each local cache stores a row and reads it back through its own methods. */
@RunWith(RobolectricTestRunner.class)
public class DbHelpersTest {
	private final Context context = RuntimeEnvironment.getApplication();

	@Test
	public void homeDressChannelAndSceneRoundTrip() {
		ImageInfo image = new ImageInfo();
		image.setImage("http://127.0.0.1/b.jpg");
		image.setLink("http://127.0.0.1/t.html");
		// Type 3 checks that an int column comes back unchanged next to the two strings.
		image.setType(3);
		HomeHelper home = new HomeHelper(context);
		home.insert(image);
		ImageInfo readImage = home.select().get(0);
		assertEquals(3, readImage.getType());
		assertEquals(image.getLink(), readImage.getLink());
		assertEquals(image.getImage(), readImage.getImage());

		DressChannel channel = new DressChannel();
		channel.setPcid(2);
		channel.setCid(201);
		channel.setImage("http://127.0.0.1/c.png");
		DressChannelHelper channels = new DressChannelHelper(context);
		channels.insert(channel);
		DressChannel readChannel = channels.select().get(0);
		assertEquals(2, readChannel.getPcid());
		assertEquals(201, readChannel.getCid());
		assertEquals(channel.getImage(), readChannel.getImage());

		Collocation scene = new Collocation();
		scene.setTitle("通勤");
		scene.setImage("http://127.0.0.1/s.jpg");
		DressSceneHelper scenes = new DressSceneHelper(context);
		scenes.insert(scene);
		assertEquals("通勤", scenes.select().get(0).getTitle());
		// deleteAll on the scene helper leaves select returning an empty list, not null.
		scenes.deleteAll();
		assertTrue(scenes.select().isEmpty());
	}

	@Test
	public void searchAndItemChannelRoundTrip() {
		SearchInfo search = new SearchInfo();
		search.setSearchId(7);
		search.setTitle("连衣裙");
		SearchHelper searches = new SearchHelper(context);
		searches.insert(search);
		assertEquals(7, searches.select().get(0).getSearchId());
		assertEquals("连衣裙", searches.select().get(0).getTitle());
		// Deleting by search id 7 removes the only row, so the table is empty again.
		searches.delete(7);
		assertTrue(searches.select().isEmpty());

		ChannelWords word = new ChannelWords();
		word.setCid(21);
		word.setName("半身裙");
		word.setImage("http://127.0.0.1/w.png");
		ChildChannel child = new ChildChannel();
		child.setCid(21);
		child.setTitle("裙装");
		// The item channel holds one child channel, which holds one word, so the helper has to
		// store and rebuild the whole tree.
		child.setWordsList(Collections.singletonList(word));
		ItemChannel channel = new ItemChannel();
		channel.setPcid(2);
		channel.setTitle("下装");
		channel.setImage("http://127.0.0.1/p.png");
		channel.setHoverImage("http://127.0.0.1/ph.png");
		channel.setChildList(Collections.singletonList(child));
		ItemChannelHelper helper = new ItemChannelHelper(context);
		helper.insert(channel);
		List<ItemChannel> read = helper.select();
		assertEquals("下装", read.get(0).getTitle());
		assertEquals(channel.getHoverImage(), read.get(0).getHoverImage());
		ChildChannel readChild = read.get(0).getChildList().get(0);
		// The child's pcid was never set, yet it reads back as 2, the parent's pcid, so the helper
		// links children to their parent.
		assertEquals(2, readChild.getPcid());
		assertEquals(21, readChild.getCid());
		// The child's word list is rebuilt as well, down to the word's name.
		assertEquals("半身裙", readChild.getWordsList().get(0).getName());
	}
}
