/*
 * Sets up an ObjectBox store for thirteen entity types. builder() has buildSchemaBytes() write out
 * a model, passes those bytes to a new BoxStoreBuilder, and then registers each generated entity
 * info object. For each entity, the model holds an id pair, a last-property pair, typed and
 * flagged properties, and any relations. It also holds model-wide last entity, index and relation
 * pairs. The thirteen entity names in the model are the same thirteen registered in builder(), in
 * the same order. No state is kept between calls, and each builder() call builds the model again
 * from scratch.
 */
package com.tordadex.weishang;

import com.valsavia.wechat.bean.AliPayBillBean_;
import com.valsavia.wechat.bean.BankCardBean_;
import com.valsavia.wechat.bean.GroupTalkBean_;
import com.valsavia.wechat.bean.PYQBean_;
import com.valsavia.wechat.bean.PYQCommentsBean_;
import com.valsavia.wechat.bean.PYQPicBean_;
import com.valsavia.wechat.bean.PYQTrendsBean_;
import com.valsavia.wechat.bean.PayProofBean_;
import com.valsavia.wechat.bean.TradeHistoryBean_;
import com.valsavia.wechat.bean.WechatContactBean_;
import com.valsavia.wechat.bean.WechatLastMsgBean_;
import com.valsavia.wechat.bean.WechatMsgBean_;
import com.valsavia.wechat.bean.WechatRedPkgReceiveBean_;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;
import io.objectbox.model.EntityFlags;
import io.objectbox.model.PropertyFlags;
import io.objectbox.model.PropertyType;

/**
 * Holds no fields, and both of its methods are static.
 */
public class BoxModelFactory {
    /**
     * Returns the builder without calling build(), so the caller can add its own settings before
     * opening the store.
     */
    public static BoxStoreBuilder builder() {
        // The model bytes go in through the constructor, before any entity info is registered.
        BoxStoreBuilder builder = new BoxStoreBuilder(buildSchemaBytes());
        // Registration follows the declaration order in buildSchemaBytes, which goes by name and
        // not by entity index. For example, AliPayBillBean is registered first but holds entity
        // index 12.
        builder.entity(AliPayBillBean_.__INSTANCE);
        builder.entity(BankCardBean_.__INSTANCE);
        builder.entity(GroupTalkBean_.__INSTANCE);
        builder.entity(PayProofBean_.__INSTANCE);
        builder.entity(PYQBean_.__INSTANCE);
        builder.entity(PYQCommentsBean_.__INSTANCE);
        builder.entity(PYQPicBean_.__INSTANCE);
        builder.entity(PYQTrendsBean_.__INSTANCE);
        builder.entity(TradeHistoryBean_.__INSTANCE);
        builder.entity(WechatContactBean_.__INSTANCE);
        builder.entity(WechatLastMsgBean_.__INSTANCE);
        builder.entity(WechatMsgBean_.__INSTANCE);
        builder.entity(WechatRedPkgReceiveBean_.__INSTANCE);

        return builder;
    }

    /**
     * Builds the model in one pass and returns it as a byte array from build(). The model-wide
     * last pairs are set first. Then each entity is opened with entity(), given its id and
     * last-property pairs, flags, properties and relations, and closed with entityDone().
     */
    private static byte[] buildSchemaBytes() {
        // A new ModelBuilder is made on each call, so no model state carries over from an earlier
        // call.
        ModelBuilder modelBuilder = new ModelBuilder();

        // Each last*Id call repeats the highest-indexed pair of one kind declared below. 13 and its
        // long match PayProofBean's entity id, the highest entity index. Entity indices 1 to 13 are
        // each used once.
        modelBuilder.lastEntityId(13, 2852764639942297233L);
        // Matches the indexId pair on WechatRedPkgReceiveBean's receiverId, the only reference
        // declared.
        modelBuilder.lastIndexId(1, 9055822877116838715L);
        // The relation indices in use are 1, 3, 4, 6 and 7, so 2 and 5 do not appear. Index 7 is
        // the highest, and it belongs to PYQTrendsBean's pics relation.
        modelBuilder.lastRelationId(7, 1509079662712179018L);
        // In every entity, the lastPropertyId pair equals the id pair of the property with the
        // highest property id. Here that is tradeStateValue (25). Adding a field with a higher
        // index means updating lastPropertyId too.
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("AliPayBillBean");
        // This entity has sixteen properties spread over indices up to 25, so nine indices below
        // 25 go unused.
        entityBuilder.id(12, 4363636650107010368L).lastPropertyId(25, 4153417585475093517L);
        // USE_NO_ARG_CONSTRUCTOR marks that objects of this entity are created through a
        // no-argument constructor.
        entityBuilder.flags(EntityFlags.USE_NO_ARG_CONSTRUCTOR);
        // Every "id" field is a Long with the ID flag. Other Bool, Int, Long or Double fields are
        // NOT_NULL, and String or Date fields set no flags.
        entityBuilder.property("id", PropertyType.Long).id(1, 495995720143125730L).flags(PropertyFlags.ID);
        entityBuilder.property("type", PropertyType.Int).id(2, 447816144337466122L).flags(PropertyFlags.NOT_NULL);
        // Property ids are neither contiguous nor in declaration order: this entity uses 1,
        // 2, 6, 7, 8, 9, 11, 12, 13 and 19 to 25. Fields keep the index they were given, so
        // existing fields are never renumbered.
        entityBuilder.property("tradeTime", PropertyType.Long).id(6, 8135412790486739810L).flags(PropertyFlags.NOT_NULL);
        // billClassify (11) is declared before money (8). A property's index comes from its id
        // pair, not from the order of the property calls.
        entityBuilder.property("billClassify", PropertyType.String).id(11, 1409736744899089736L);
        // money is a String here, so unlike the NOT_NULL numeric fields it may hold null.
        entityBuilder.property("money", PropertyType.String).id(8, 8678270392552356011L);
        entityBuilder.property("iconUrl", PropertyType.String).id(19, 8577808170105326273L);
        entityBuilder.property("iconSourceType", PropertyType.Int).id(20, 8453205042750391206L).flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("isShowTradeState", PropertyType.Bool).id(24, 6205524672258840840L).flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("tradeStateValue", PropertyType.String).id(25, 4153417585475093517L);
        entityBuilder.property("tradeState", PropertyType.Int).id(12, 5680617276618526510L).flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("platformType", PropertyType.String).id(13, 3968037627281694370L);
        entityBuilder.property("isExpend", PropertyType.Bool).id(7, 1552860781723810918L).flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("title", PropertyType.String).id(21, 5135403044754044693L);
        entityBuilder.property("monthInYear", PropertyType.String).id(9, 7590704710561236084L);
        entityBuilder.property("expend", PropertyType.String).id(22, 2214723045194045132L);
        entityBuilder.property("income", PropertyType.String).id(23, 9166748457630230497L);

        // Each entity is closed before the next entity call. The same entityBuilder variable is
        // reused for all thirteen entities.
        entityBuilder.entityDone();
        // entity() opens the next entity only after entityDone() has closed AliPayBillBean just
        // above.
        entityBuilder = modelBuilder.entity("BankCardBean");
        entityBuilder.id(5, 9044418940271411756L).lastPropertyId(6, 3563327313305564079L);
        entityBuilder.flags(EntityFlags.USE_NO_ARG_CONSTRUCTOR);

        entityBuilder.property("id", PropertyType.Long).id(1, 2222336850655500261L).flags(PropertyFlags.ID);
        entityBuilder.property("avatar", PropertyType.String).id(2, 5383859149241291007L);
        entityBuilder.property("bankName", PropertyType.String).id(3, 4674424723018319873L);
        // BankCardBean uses indices 1 to 6 with no gaps. fullBankName holds 6, the highest,
        // although it is declared before bankNumber (4) and remark (5), so it is the one repeated
        // by lastPropertyId.
        entityBuilder.property("fullBankName", PropertyType.String).id(6, 3563327313305564079L);
        entityBuilder.property("bankNumber", PropertyType.String).id(4, 7651252753080092203L);
        entityBuilder.property("remark", PropertyType.String).id(5, 4695839925695698268L);

        entityBuilder.entityDone();
        entityBuilder = modelBuilder.entity("GroupTalkBean");
        // GroupTalkBean has six properties, 1 to 6 in declaration order, plus one relation. That
        // relation's index, 3, is counted separately from the property indices.
        entityBuilder.id(6, 8398461295349766785L).lastPropertyId(6, 2641020671864092908L);
        entityBuilder.flags(EntityFlags.USE_NO_ARG_CONSTRUCTOR);

        entityBuilder.property("id", PropertyType.Long).id(1, 5816462810551160397L).flags(PropertyFlags.ID);
        entityBuilder.property("groupName", PropertyType.String).id(2, 8466353623617851684L);
        entityBuilder.property("groupBg", PropertyType.String).id(3, 2041624756287198123L);
        // groupMembers is a stored Int of its own. Nothing in the model ties it to the
        // groupMembersList relation declared below.
        entityBuilder.property("groupMembers", PropertyType.Int).id(4, 7094702872263125945L).flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("isNoDisturbing", PropertyType.Bool).id(5, 8708149457272810058L).flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("isShowNickName", PropertyType.Bool).id(6, 2641020671864092908L).flags(PropertyFlags.NOT_NULL);
        // The last pair points at an entity by its key: (1, 3954189135297085903L) is
        // WechatContactBean's entity id.
        entityBuilder.relation("groupMembersList", 3, 5798538686704185238L, 1, 3954189135297085903L);

        entityBuilder.entityDone();
        entityBuilder = modelBuilder.entity("PayProofBean");
        // PayProofBean uses indices 1 to 12 in declaration order, so here the last declared
        // property is also the one repeated by lastPropertyId.
        entityBuilder.id(13, 2852764639942297233L).lastPropertyId(12, 1891527863681686333L);
        entityBuilder.flags(EntityFlags.USE_NO_ARG_CONSTRUCTOR);

        entityBuilder.property("id", PropertyType.Long).id(1, 1226188340247592693L).flags(PropertyFlags.ID);
        entityBuilder.property("type", PropertyType.Int).id(2, 4836724921180447561L).flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("typeName", PropertyType.String).id(3, 5605313274022073428L);
        // msgTime is a NOT_NULL Long, while startTime and finishTime below are Strings that may be
        // null.
        entityBuilder.property("msgTime", PropertyType.Long).id(4, 1857381673018900658L).flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("money", PropertyType.String).id(5, 7441204384335180079L);
        entityBuilder.property("startTime", PropertyType.String).id(6, 4510692683762437853L);
        entityBuilder.property("finishTime", PropertyType.String).id(7, 392801257402392972L);
        entityBuilder.property("bankCard", PropertyType.String).id(8, 2605461314059961567L);
        entityBuilder.property("countNumber", PropertyType.String).id(9, 649115874967014763L);
        entityBuilder.property("countMoney", PropertyType.String).id(10, 3153667052788312898L);
        entityBuilder.property("receiveName", PropertyType.String).id(11, 2353185465262886315L);
        entityBuilder.property("payType", PropertyType.String).id(12, 1891527863681686333L);

        entityBuilder.entityDone();
        entityBuilder = modelBuilder.entity("PYQBean");
        // PYQBean has six properties, 1 to 6, plus the trends relation with relation index 4.
        entityBuilder.id(7, 8691219843983014928L).lastPropertyId(6, 5915974086524564600L);
        entityBuilder.flags(EntityFlags.USE_NO_ARG_CONSTRUCTOR);

        entityBuilder.property("id", PropertyType.Long).id(1, 1886919628922507908L).flags(PropertyFlags.ID);
        // ownerId and unReaderId are plain NOT_NULL Longs with no target entity and no index,
        // unlike receiverId in WechatRedPkgReceiveBean.
        entityBuilder.property("ownerId", PropertyType.Long).id(2, 1200999745412988670L).flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("cover", PropertyType.String).id(3, 5891053447152629508L);
        entityBuilder.property("isShowUnreadMsg", PropertyType.Bool).id(4, 338389854864453937L).flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("unReadNum", PropertyType.String).id(5, 7596533805791995005L);
        entityBuilder.property("unReaderId", PropertyType.Long).id(6, 5915974086524564600L).flags(PropertyFlags.NOT_NULL);
        // Target pair (9, 2737520524286196464L) is PYQTrendsBean's entity id.
        entityBuilder.relation("trends", 4, 6483689837823565064L, 9, 2737520524286196464L);

        entityBuilder.entityDone();
        // PYQCommentsBean has five properties, 1 to 5. It is the target of PYQTrendsBean's
        // comments relation.
        entityBuilder = modelBuilder.entity("PYQCommentsBean");
        // Unlike every other entity, this one has no flags call.
        entityBuilder.id(8, 8562504870080634788L).lastPropertyId(5, 3931060224677001580L);

        entityBuilder.property("id", PropertyType.Long).id(1, 1663769621034404858L).flags(PropertyFlags.ID);
        entityBuilder.property("type", PropertyType.Int).id(2, 1204336426895421448L).flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("commenter", PropertyType.String).id(3, 6485679987601530560L);
        entityBuilder.property("commenteder", PropertyType.String).id(4, 5142833042786331712L);
        entityBuilder.property("commentValue", PropertyType.String).id(5, 3931060224677001580L);

        entityBuilder.entityDone();
        entityBuilder = modelBuilder.entity("PYQPicBean");
        // PYQPicBean has two properties, the fewest of any entity. It is the target of
        // PYQTrendsBean's pics relation.
        entityBuilder.id(10, 4141909975180373802L).lastPropertyId(2, 1353911437242846130L);
        entityBuilder.flags(EntityFlags.USE_NO_ARG_CONSTRUCTOR);

        entityBuilder.property("id", PropertyType.Long).id(1, 1166924646923012028L).flags(PropertyFlags.ID);
        entityBuilder.property("pic", PropertyType.String).id(2, 1353911437242846130L);

        entityBuilder.entityDone();
        entityBuilder = modelBuilder.entity("PYQTrendsBean");
        // Property index 9 is unused here. The properties take 1 to 8 and 10, and sortTag holds 10
        // although it is declared third, so lastPropertyId is 10 even though only nine properties
        // exist.
        entityBuilder.id(9, 2737520524286196464L).lastPropertyId(10, 4226433089988702320L);
        entityBuilder.flags(EntityFlags.USE_NO_ARG_CONSTRUCTOR);

        entityBuilder.property("id", PropertyType.Long).id(1, 1008652907400715418L).flags(PropertyFlags.ID);
        entityBuilder.property("senderId", PropertyType.Long).id(2, 7390564047913104312L).flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("sortTag", PropertyType.Int).id(10, 4226433089988702320L).flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("time", PropertyType.String).id(3, 7728997713566102323L);
        entityBuilder.property("isShowLocation", PropertyType.Bool).id(4, 5265756054825776754L).flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("locationCity", PropertyType.String).id(5, 3134858638859069122L);
        entityBuilder.property("locationDetail", PropertyType.String).id(6, 3186404512875625739L);
        entityBuilder.property("content", PropertyType.String).id(7, 3750928215889864423L);
        // likes is a String, not a relation. This entity's links to other rows are only the pics
        // and comments relations below.
        entityBuilder.property("likes", PropertyType.String).id(8, 3706992991671186178L);
        // The first pair (7, 1509079662712179018L) is repeated by lastRelationId. The target
        // pair is PYQPicBean's entity id.
        entityBuilder.relation("pics", 7, 1509079662712179018L, 10, 4141909975180373802L);
        // Target pair (8, 8562504870080634788L) is PYQCommentsBean's entity id.
        entityBuilder.relation("comments", 6, 2337864365326717133L, 8, 8562504870080634788L);

        entityBuilder.entityDone();
        entityBuilder = modelBuilder.entity("TradeHistoryBean");
        // TradeHistoryBean has ten properties, 1 to 10 in declaration order.
        entityBuilder.id(11, 1154018588821320302L).lastPropertyId(10, 430496536838593690L);
        entityBuilder.flags(EntityFlags.USE_NO_ARG_CONSTRUCTOR);

        entityBuilder.property("id", PropertyType.Long).id(1, 6908893355388779284L).flags(PropertyFlags.ID);
        entityBuilder.property("type", PropertyType.Int).id(2, 3246536556478066384L).flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("iconUrl", PropertyType.String).id(3, 2358237628171986688L);
        entityBuilder.property("iconSourceType", PropertyType.Int).id(4, 7620381791280443047L).flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("content", PropertyType.String).id(5, 3372059371331543530L);
        entityBuilder.property("tradeTime", PropertyType.Long).id(6, 8567295368952729773L).flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("isExpend", PropertyType.Bool).id(7, 6070036742912113601L).flags(PropertyFlags.NOT_NULL);
        // money here is a NOT_NULL Double, while AliPayBillBean and PayProofBean keep money as a
        // String that may be null.
        entityBuilder.property("money", PropertyType.Double).id(8, 2611122243294547444L).flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("monthInYear", PropertyType.String).id(9, 9037661309599807391L);
        entityBuilder.property("total", PropertyType.String).id(10, 430496536838593690L);

        entityBuilder.entityDone();
        entityBuilder = modelBuilder.entity("WechatContactBean");
        // WechatContactBean holds entity index 1, the lowest. Both GroupTalkBean's
        // groupMembersList and WechatRedPkgReceiveBean's receiverId point at this entity.
        entityBuilder.id(1, 3954189135297085903L).lastPropertyId(11, 1978329910925324870L);
        entityBuilder.flags(EntityFlags.USE_NO_ARG_CONSTRUCTOR);

        entityBuilder.property("id", PropertyType.Long).id(1, 5331016788477626285L).flags(PropertyFlags.ID);
        entityBuilder.property("name", PropertyType.String).id(2, 1139117837104928924L);
        entityBuilder.property("pingyin", PropertyType.String).id(3, 9080070668300799785L);
        entityBuilder.property("firstLetter", PropertyType.String).id(4, 876853344285009581L);
        entityBuilder.property("avatar", PropertyType.String).id(5, 6493454788193287758L);
        entityBuilder.property("avatarSrc", PropertyType.Int).id(6, 8708091611344512531L).flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("chatBG", PropertyType.String).id(7, 6454095558568312790L);
        entityBuilder.property("isMute", PropertyType.Bool).id(8, 2934689941448133558L).flags(PropertyFlags.NOT_NULL);
        // isStrongRemind has index 11 but is declared before isInner (9) and groupSort (10).
        // lastPropertyId follows the highest index, not the last position.
        entityBuilder.property("isStrongRemind", PropertyType.Bool).id(11, 1978329910925324870L).flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("isInner", PropertyType.Bool).id(9, 6585517909932604577L).flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("groupSort", PropertyType.Int).id(10, 8722369539366483514L).flags(PropertyFlags.NOT_NULL);

        entityBuilder.entityDone();
        entityBuilder = modelBuilder.entity("WechatLastMsgBean");
        // WechatLastMsgBean has seven properties spread over indices up to 13, leaving 2 to 4 and
        // 10 to 12 unused. senderID, at 13, sets lastPropertyId.
        entityBuilder.id(2, 7040531440264046864L).lastPropertyId(13, 5296949589294561683L);
        entityBuilder.flags(EntityFlags.USE_NO_ARG_CONSTRUCTOR);

        entityBuilder.property("id", PropertyType.Long).id(1, 4215340123148781444L).flags(PropertyFlags.ID);
        entityBuilder.property("isRoomChat", PropertyType.Bool).id(5, 8401447660688146157L).flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("talkerID", PropertyType.Long).id(6, 6583115120238986803L).flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("senderID", PropertyType.Long).id(13, 5296949589294561683L).flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("msgContent", PropertyType.String).id(7, 2827054292249281215L);
        // time is a Date with no NOT_NULL flag, so it may be null. The trade and payment entities
        // instead keep their times as NOT_NULL Longs.
        entityBuilder.property("time", PropertyType.Date).id(8, 8889751488013125956L);
        entityBuilder.property("unReadCount", PropertyType.Int).id(9, 8926378599636387050L).flags(PropertyFlags.NOT_NULL);

        entityBuilder.entityDone();
        entityBuilder = modelBuilder.entity("WechatMsgBean");
        // WechatMsgBean has seventeen properties over indices 1 to 18, with 16 unused.
        // isReceiveFinish, at 18, is the last.
        entityBuilder.id(3, 2201981001676378515L).lastPropertyId(18, 3723227579508156103L);
        entityBuilder.flags(EntityFlags.USE_NO_ARG_CONSTRUCTOR);

        entityBuilder.property("id", PropertyType.Long).id(1, 6731072080261736860L).flags(PropertyFlags.ID);
        entityBuilder.property("pid", PropertyType.Long).id(2, 120404281989040228L).flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("msgType", PropertyType.Int).id(3, 1620730570825076532L).flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("msgSenderID", PropertyType.Long).id(4, 1667390339303848868L).flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("msgTime", PropertyType.Date).id(5, 9163044940933673433L);
        entityBuilder.property("content", PropertyType.String).id(6, 3509756024510046754L);
        entityBuilder.property("sortIndex", PropertyType.Int).id(7, 7277193933231209763L).flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("isRoomChat", PropertyType.Bool).id(8, 1496249004353656110L).flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("talkerID", PropertyType.Long).id(9, 4626514799936569093L).flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("isRead", PropertyType.Bool).id(10, 358013746621368444L).flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("moneySenderID", PropertyType.Long).id(11, 934773368942286347L).flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("money", PropertyType.Double).id(12, 8908962034723256995L).flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("moneyRemark", PropertyType.String).id(13, 6143408182056675600L);
        entityBuilder.property("isReceiveMoney", PropertyType.Bool).id(14, 427129547365646845L).flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("receiveTime", PropertyType.Date).id(15, 6176144052528238987L);
        // businessCardsId is a plain NOT_NULL Long with no target entity. Red-packet receipts, by
        // contrast, are linked through the redPkgReceives relation below.
        entityBuilder.property("businessCardsId", PropertyType.Long).id(17, 2560295100328022349L).flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("isReceiveFinish", PropertyType.Bool).id(18, 3723227579508156103L).flags(PropertyFlags.NOT_NULL);
        // Target pair (4, 3063804122569445464L) is WechatRedPkgReceiveBean's entity id.
        entityBuilder.relation("redPkgReceives", 1, 3801424223964044444L, 4, 3063804122569445464L);

        entityBuilder.entityDone();
        entityBuilder = modelBuilder.entity("WechatRedPkgReceiveBean");
        // receiverId, declared below, has NOT_NULL, INDEXED, INDEX_PARTIAL_SKIP_ZERO and VIRTUAL
        // set together. VIRTUAL marks it as stored without a field of its own and tied to the
        // receiver name given in the same call. INDEX_PARTIAL_SKIP_ZERO leaves rows whose value is
        // zero out of the index.
        entityBuilder.id(4, 3063804122569445464L).lastPropertyId(4, 7333332292551524927L);
        entityBuilder.flags(EntityFlags.USE_NO_ARG_CONSTRUCTOR);

        entityBuilder.property("id", PropertyType.Long).id(1, 4002210541378538683L).flags(PropertyFlags.ID);
        entityBuilder.property("receiveTime", PropertyType.Date).id(2, 193906123567124954L);
        // receiveMoney is a NOT_NULL Double, the same type as money in WechatMsgBean.
        entityBuilder.property("receiveMoney", PropertyType.Double).id(3, 3384908910521070714L).flags(PropertyFlags.NOT_NULL);
        // The only property with a target in the schema, and the only Relation field. It names
        // WechatContactBean as its target, so that entity must stay declared. The indexId pair is
        // repeated by lastIndexId. Its id pair (4) is also this entity's
        // lastPropertyId.
        entityBuilder.property("receiverId", "WechatContactBean", "receiver", PropertyType.Relation).id(4, 7333332292551524927L).flags(PropertyFlags.NOT_NULL | PropertyFlags.INDEXED | PropertyFlags.INDEX_PARTIAL_SKIP_ZERO | PropertyFlags.VIRTUAL).indexId(1, 9055822877116838715L);

        // This closes WechatRedPkgReceiveBean, the last entity declared and the only one carrying
        // an index.
        entityBuilder.entityDone();

        // Called once per builder call, after all thirteen entities have been ended.
        return modelBuilder.build();
    }

}
