/*
 * Runs the two URI broker handlers on hand-built brokers. ShopDomainMaker needs its token set and
 * checked before perform. It then fills the $token$ placeholder in the server name from the query
 * value of that name, and drops that query entry. TargetReplacer rewrites an item detail target
 * into a path carrying the category, x_id and item_id, removing those query entries. It leaves the
 * broker unchanged when the broker is not a TurbineURIBroker, has no rundata or no target, or
 * points at another page.
 */
package com.taobao.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.alibaba.common.configuration.jelly.MissingAttributeException;
import com.alibaba.service.uribroker.uri.URIBroker;
import com.alibaba.turbine.service.rundata.RunData;
import com.alibaba.turbine.service.uribroker.uri.TurbineURIBroker;

import java.util.HashMap;

import org.junit.Test;

public class UriBrokerHandlersTest {

    /**
     * Every broker carries x_id tom and item_id 123, the values a rewritten target embeds.
     */
    private static TurbineURIBroker broker(RunData rundata, String target) {
        TurbineURIBroker broker = new TurbineURIBroker(rundata);
        broker.setTarget(target);
        broker.getQuery().put("x_id", "tom");
        broker.getQuery().put("item_id", "123");
        return broker;
    }

    private static RunData rundata() {
        // Request data whose parameter lookup always returns null, backed by an empty map.
        return new RunData(name -> null, new HashMap<String, Object>());
    }

    @Test
    public void shopDomainMakerPutsTheTokenIntoTheHost() {
        ShopDomainMaker maker = new ShopDomainMaker();
        maker.setToken("shop");
        // checkOptions passes once the token is set; without one it throws, as the last test
        // shows.
        maker.checkOptions(null);
        URIBroker broker = new URIBroker();
        broker.setServerName("$shop$.shop.test");
        broker.getQuery().put("shop", " tom ");
        broker.getQuery().put("page", "2");
        maker.perform(broker);
        // The query value ' tom ' is trimmed before it replaces $shop$, and the shop entry leaves
        // the query.
        assertEquals("tom.shop.test", broker.getServerName());
        assertEquals("{page=2}", broker.getQuery().toString());
    }

    @Test
    public void targetReplacerMovesItemIdsIntoTheDetailPath() {
        TurbineURIBroker broker = broker(rundata(), "shop/item_detail.vm");
        broker.getQuery().put("cat_id", "16");
        broker.getQuery().put("page", "2");
        new TargetReplacer().perform(broker);
        // Category 16, x_id and item_id are folded into shop/16/item_detail-tom-123.vm, and only
        // page stays in the query.
        assertEquals("shop/16/item_detail-tom-123.vm", broker.getTarget());
        assertEquals("{page=2}", broker.getQuery().toString());

        TurbineURIBroker noCategory = broker(rundata(), "itemDetail.vm");
        new TargetReplacer().perform(noCategory);
        // The camel-case target is matched too. Without cat_id the category part is 0 and the
        // leading directory is empty.
        assertEquals("/0/item_detail-tom-123.vm", noCategory.getTarget());
    }

    @Test
    public void handlersLeaveOtherUrisAloneOrRefuseMissingOptions() {
        TurbineURIBroker other = broker(rundata(), "shop/list.vm");
        new TargetReplacer().perform(other);
        assertEquals("shop/list.vm", other.getTarget());
        assertEquals("tom", other.getQuery().get("x_id"));

        // A null rundata stops the rewrite.
        TurbineURIBroker noRequest = broker(null, "shop/item_detail.vm");
        new TargetReplacer().perform(noRequest);
        assertEquals("shop/item_detail.vm", noRequest.getTarget());

        // A plain URIBroker is not rewritten, so its query keeps item_id.
        URIBroker plain = new URIBroker();
        plain.getQuery().put("item_id", "123");
        new TargetReplacer().perform(plain);
        assertEquals("123", plain.getQuery().get("item_id"));

        // A null target stays null and raises no error.
        TurbineURIBroker noTarget = broker(rundata(), null);
        new TargetReplacer().perform(noTarget);
        assertNull(noTarget.getTarget());

        try {
            new ShopDomainMaker().checkOptions(null);
            fail("expected the missing token to be refused");
        } catch (MissingAttributeException expected) {
        }
    }
}
