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

/**
 * Builds the stored-object model for the thirteen bean types. The schema bytes and the registered
 * beans describe the same set of entities.
 */
public class BoxModelFactory {
    /**
     * Registers beans in the same order as buildSchemaBytes declares entities. Keep the two lists
     * matching when an entity is added or removed.
     */
    public static BoxStoreBuilder buildModel() {
        // The schema bytes are fully built before any bean is registered, so the model holds its
        // complete entity layout from construction.
        BoxStoreBuilder builder = new BoxStoreBuilder(buildSchemaBytes());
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
     * Each (index, long) pair acts as an identifier that other calls refer back to. Changing one
     * number means updating every place that repeats the same pair.
     */
    private static byte[] buildSchemaBytes() {
        ModelBuilder modelBuilder = new ModelBuilder();

        // Each last*Id call repeats the highest-indexed pair of one kind declared below. 13 and its
        // long match PayProofBean's entity id, the highest entity index. Entity indices 1 to 13 are
        // each used once.
        modelBuilder.lastEntityId(13, 2852764639942297233L);
        // Matches the indexId pair on WechatRedPkgReceiveBean's receiverId, the only reference
        // declared.
        modelBuilder.lastIndexId(1, 9055822877116838715L);
        // Matches the first pair of the "pics" relation. 7 is the highest first index among the
        // relations.
        modelBuilder.lastRelationId(7, 1509079662712179018L);
        // In every entity, the lastPropertyId pair equals the id pair of the property with the
        // highest property id. Here that is tradeStateValue (25). Adding a field with a higher
        // index means updating lastPropertyId too.
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("AliPayBillBean");
        entityBuilder.id(12, 4363636650107010368L).lastPropertyId(25, 4153417585475093517L);
        entityBuilder.flags(1);
        // Every "id" field uses code 6 with flags 1. Other fields with codes 1, 5, 6 or 8 take
        // flags 4, and fields with codes 9 or 10 set no flags.
        entityBuilder.property("id", 6).id(1, 495995720143125730L).flags(1);
        entityBuilder.property("type", 5).id(2, 447816144337466122L).flags(4);
        // Property ids are neither contiguous nor in declaration order: this entity uses 1,
        // 2, 6, 7, 8, 9, 11, 12, 13 and 19 to 25. Fields keep the index they were given, so
        // existing fields are never renumbered.
        entityBuilder.property("tradeTime", 6).id(6, 8135412790486739810L).flags(4);
        entityBuilder.property("billClassify", 9).id(11, 1409736744899089736L);
        entityBuilder.property("money", 9).id(8, 8678270392552356011L);
        entityBuilder.property("iconUrl", 9).id(19, 8577808170105326273L);
        entityBuilder.property("iconSourceType", 5).id(20, 8453205042750391206L).flags(4);
        entityBuilder.property("isShowTradeState", 1).id(24, 6205524672258840840L).flags(4);
        entityBuilder.property("tradeStateValue", 9).id(25, 4153417585475093517L);
        entityBuilder.property("tradeState", 5).id(12, 5680617276618526510L).flags(4);
        entityBuilder.property("platformType", 9).id(13, 3968037627281694370L);
        entityBuilder.property("isExpend", 1).id(7, 1552860781723810918L).flags(4);
        entityBuilder.property("title", 9).id(21, 5135403044754044693L);
        entityBuilder.property("monthInYear", 9).id(9, 7590704710561236084L);
        entityBuilder.property("expend", 9).id(22, 2214723045194045132L);
        entityBuilder.property("income", 9).id(23, 9166748457630230497L);

        // Each entity is closed before the next entity call. The same entityBuilder variable is
        // reused for all thirteen entities.
        entityBuilder.entityDone();
        entityBuilder = modelBuilder.entity("BankCardBean");
        entityBuilder.id(5, 9044418940271411756L).lastPropertyId(6, 3563327313305564079L);
        entityBuilder.flags(1);

        entityBuilder.property("id", 6).id(1, 2222336850655500261L).flags(1);
        entityBuilder.property("avatar", 9).id(2, 5383859149241291007L);
        entityBuilder.property("bankName", 9).id(3, 4674424723018319873L);
        entityBuilder.property("fullBankName", 9).id(6, 3563327313305564079L);
        entityBuilder.property("bankNumber", 9).id(4, 7651252753080092203L);
        entityBuilder.property("remark", 9).id(5, 4695839925695698268L);

        entityBuilder.entityDone();
        entityBuilder = modelBuilder.entity("GroupTalkBean");
        entityBuilder.id(6, 8398461295349766785L).lastPropertyId(6, 2641020671864092908L);
        entityBuilder.flags(1);

        entityBuilder.property("id", 6).id(1, 5816462810551160397L).flags(1);
        entityBuilder.property("groupName", 9).id(2, 8466353623617851684L);
        entityBuilder.property("groupBg", 9).id(3, 2041624756287198123L);
        entityBuilder.property("groupMembers", 5).id(4, 7094702872263125945L).flags(4);
        entityBuilder.property("isNoDisturbing", 1).id(5, 8708149457272810058L).flags(4);
        entityBuilder.property("isShowNickName", 1).id(6, 2641020671864092908L).flags(4);
        // The last pair points at an entity by its key: (1, 3954189135297085903L) is
        // WechatContactBean's entity id.
        entityBuilder.relation("groupMembersList", 3, 5798538686704185238L, 1, 3954189135297085903L);

        entityBuilder.entityDone();
        entityBuilder = modelBuilder.entity("PayProofBean");
        entityBuilder.id(13, 2852764639942297233L).lastPropertyId(12, 1891527863681686333L);
        entityBuilder.flags(1);

        entityBuilder.property("id", 6).id(1, 1226188340247592693L).flags(1);
        entityBuilder.property("type", 5).id(2, 4836724921180447561L).flags(4);
        entityBuilder.property("typeName", 9).id(3, 5605313274022073428L);
        entityBuilder.property("msgTime", 6).id(4, 1857381673018900658L).flags(4);
        entityBuilder.property("money", 9).id(5, 7441204384335180079L);
        entityBuilder.property("startTime", 9).id(6, 4510692683762437853L);
        entityBuilder.property("finishTime", 9).id(7, 392801257402392972L);
        entityBuilder.property("bankCard", 9).id(8, 2605461314059961567L);
        entityBuilder.property("countNumber", 9).id(9, 649115874967014763L);
        entityBuilder.property("countMoney", 9).id(10, 3153667052788312898L);
        entityBuilder.property("receiveName", 9).id(11, 2353185465262886315L);
        entityBuilder.property("payType", 9).id(12, 1891527863681686333L);

        entityBuilder.entityDone();
        entityBuilder = modelBuilder.entity("PYQBean");
        entityBuilder.id(7, 8691219843983014928L).lastPropertyId(6, 5915974086524564600L);
        entityBuilder.flags(1);

        entityBuilder.property("id", 6).id(1, 1886919628922507908L).flags(1);
        entityBuilder.property("ownerId", 6).id(2, 1200999745412988670L).flags(4);
        entityBuilder.property("cover", 9).id(3, 5891053447152629508L);
        entityBuilder.property("isShowUnreadMsg", 1).id(4, 338389854864453937L).flags(4);
        entityBuilder.property("unReadNum", 9).id(5, 7596533805791995005L);
        entityBuilder.property("unReaderId", 6).id(6, 5915974086524564600L).flags(4);
        // Target pair (9, 2737520524286196464L) is PYQTrendsBean's entity id.
        entityBuilder.relation("trends", 4, 6483689837823565064L, 9, 2737520524286196464L);

        entityBuilder.entityDone();
        entityBuilder = modelBuilder.entity("PYQCommentsBean");
        // Unlike every other entity, this one has no flags call.
        entityBuilder.id(8, 8562504870080634788L).lastPropertyId(5, 3931060224677001580L);

        entityBuilder.property("id", 6).id(1, 1663769621034404858L).flags(1);
        entityBuilder.property("type", 5).id(2, 1204336426895421448L).flags(4);
        entityBuilder.property("commenter", 9).id(3, 6485679987601530560L);
        entityBuilder.property("commenteder", 9).id(4, 5142833042786331712L);
        entityBuilder.property("commentValue", 9).id(5, 3931060224677001580L);

        entityBuilder.entityDone();
        entityBuilder = modelBuilder.entity("PYQPicBean");
        entityBuilder.id(10, 4141909975180373802L).lastPropertyId(2, 1353911437242846130L);
        entityBuilder.flags(1);

        entityBuilder.property("id", 6).id(1, 1166924646923012028L).flags(1);
        entityBuilder.property("pic", 9).id(2, 1353911437242846130L);

        entityBuilder.entityDone();
        entityBuilder = modelBuilder.entity("PYQTrendsBean");
        entityBuilder.id(9, 2737520524286196464L).lastPropertyId(10, 4226433089988702320L);
        entityBuilder.flags(1);

        entityBuilder.property("id", 6).id(1, 1008652907400715418L).flags(1);
        entityBuilder.property("senderId", 6).id(2, 7390564047913104312L).flags(4);
        entityBuilder.property("sortTag", 5).id(10, 4226433089988702320L).flags(4);
        entityBuilder.property("time", 9).id(3, 7728997713566102323L);
        entityBuilder.property("isShowLocation", 1).id(4, 5265756054825776754L).flags(4);
        entityBuilder.property("locationCity", 9).id(5, 3134858638859069122L);
        entityBuilder.property("locationDetail", 9).id(6, 3186404512875625739L);
        entityBuilder.property("content", 9).id(7, 3750928215889864423L);
        entityBuilder.property("likes", 9).id(8, 3706992991671186178L);
        // The first pair (7, 1509079662712179018L) is repeated by lastRelationId. The target
        // pair is PYQPicBean's entity id.
        entityBuilder.relation("pics", 7, 1509079662712179018L, 10, 4141909975180373802L);
        // Target pair (8, 8562504870080634788L) is PYQCommentsBean's entity id.
        entityBuilder.relation("comments", 6, 2337864365326717133L, 8, 8562504870080634788L);

        entityBuilder.entityDone();
        entityBuilder = modelBuilder.entity("TradeHistoryBean");
        entityBuilder.id(11, 1154018588821320302L).lastPropertyId(10, 430496536838593690L);
        entityBuilder.flags(1);

        entityBuilder.property("id", 6).id(1, 6908893355388779284L).flags(1);
        entityBuilder.property("type", 5).id(2, 3246536556478066384L).flags(4);
        entityBuilder.property("iconUrl", 9).id(3, 2358237628171986688L);
        entityBuilder.property("iconSourceType", 5).id(4, 7620381791280443047L).flags(4);
        entityBuilder.property("content", 9).id(5, 3372059371331543530L);
        entityBuilder.property("tradeTime", 6).id(6, 8567295368952729773L).flags(4);
        entityBuilder.property("isExpend", 1).id(7, 6070036742912113601L).flags(4);
        entityBuilder.property("money", 8).id(8, 2611122243294547444L).flags(4);
        entityBuilder.property("monthInYear", 9).id(9, 9037661309599807391L);
        entityBuilder.property("total", 9).id(10, 430496536838593690L);

        entityBuilder.entityDone();
        entityBuilder = modelBuilder.entity("WechatContactBean");
        entityBuilder.id(1, 3954189135297085903L).lastPropertyId(11, 1978329910925324870L);
        entityBuilder.flags(1);

        entityBuilder.property("id", 6).id(1, 5331016788477626285L).flags(1);
        entityBuilder.property("name", 9).id(2, 1139117837104928924L);
        entityBuilder.property("pingyin", 9).id(3, 9080070668300799785L);
        entityBuilder.property("firstLetter", 9).id(4, 876853344285009581L);
        entityBuilder.property("avatar", 9).id(5, 6493454788193287758L);
        entityBuilder.property("avatarSrc", 5).id(6, 8708091611344512531L).flags(4);
        entityBuilder.property("chatBG", 9).id(7, 6454095558568312790L);
        entityBuilder.property("isMute", 1).id(8, 2934689941448133558L).flags(4);
        entityBuilder.property("isStrongRemind", 1).id(11, 1978329910925324870L).flags(4);
        entityBuilder.property("isInner", 1).id(9, 6585517909932604577L).flags(4);
        entityBuilder.property("groupSort", 5).id(10, 8722369539366483514L).flags(4);

        entityBuilder.entityDone();
        entityBuilder = modelBuilder.entity("WechatLastMsgBean");
        entityBuilder.id(2, 7040531440264046864L).lastPropertyId(13, 5296949589294561683L);
        entityBuilder.flags(1);

        entityBuilder.property("id", 6).id(1, 4215340123148781444L).flags(1);
        entityBuilder.property("isRoomChat", 1).id(5, 8401447660688146157L).flags(4);
        entityBuilder.property("talkerID", 6).id(6, 6583115120238986803L).flags(4);
        entityBuilder.property("senderID", 6).id(13, 5296949589294561683L).flags(4);
        entityBuilder.property("msgContent", 9).id(7, 2827054292249281215L);
        entityBuilder.property("time", 10).id(8, 8889751488013125956L);
        entityBuilder.property("unReadCount", 5).id(9, 8926378599636387050L).flags(4);

        entityBuilder.entityDone();
        entityBuilder = modelBuilder.entity("WechatMsgBean");
        entityBuilder.id(3, 2201981001676378515L).lastPropertyId(18, 3723227579508156103L);
        entityBuilder.flags(1);

        entityBuilder.property("id", 6).id(1, 6731072080261736860L).flags(1);
        entityBuilder.property("pid", 6).id(2, 120404281989040228L).flags(4);
        entityBuilder.property("msgType", 5).id(3, 1620730570825076532L).flags(4);
        entityBuilder.property("msgSenderID", 6).id(4, 1667390339303848868L).flags(4);
        entityBuilder.property("msgTime", 10).id(5, 9163044940933673433L);
        entityBuilder.property("content", 9).id(6, 3509756024510046754L);
        entityBuilder.property("sortIndex", 5).id(7, 7277193933231209763L).flags(4);
        entityBuilder.property("isRoomChat", 1).id(8, 1496249004353656110L).flags(4);
        entityBuilder.property("talkerID", 6).id(9, 4626514799936569093L).flags(4);
        entityBuilder.property("isRead", 1).id(10, 358013746621368444L).flags(4);
        entityBuilder.property("moneySenderID", 6).id(11, 934773368942286347L).flags(4);
        entityBuilder.property("money", 8).id(12, 8908962034723256995L).flags(4);
        entityBuilder.property("moneyRemark", 9).id(13, 6143408182056675600L);
        entityBuilder.property("isReceiveMoney", 1).id(14, 427129547365646845L).flags(4);
        entityBuilder.property("receiveTime", 10).id(15, 6176144052528238987L);
        entityBuilder.property("businessCardsId", 6).id(17, 2560295100328022349L).flags(4);
        entityBuilder.property("isReceiveFinish", 1).id(18, 3723227579508156103L).flags(4);
        // Target pair (4, 3063804122569445464L) is WechatRedPkgReceiveBean's entity id.
        entityBuilder.relation("redPkgReceives", 1, 3801424223964044444L, 4, 3063804122569445464L);

        entityBuilder.entityDone();
        entityBuilder = modelBuilder.entity("WechatRedPkgReceiveBean");
        entityBuilder.id(4, 3063804122569445464L).lastPropertyId(4, 7333332292551524927L);
        entityBuilder.flags(1);

        entityBuilder.property("id", 6).id(1, 4002210541378538683L).flags(1);
        entityBuilder.property("receiveTime", 10).id(2, 193906123567124954L);
        entityBuilder.property("receiveMoney", 8).id(3, 3384908910521070714L).flags(4);
        // The only property with a target in the schema, and the only field with code 11. It names
        // WechatContactBean as its target, so that entity must stay declared. The indexId pair is
        // repeated by lastIndexId. Its id pair (4) is also this entity's
        // lastPropertyId.
        entityBuilder.property("receiverId", "WechatContactBean", "receiver", 11).id(4, 7333332292551524927L).flags(1548).indexId(1, 9055822877116838715L);

        entityBuilder.entityDone();

        // Called once per buildModel, after all thirteen entities have been ended.
        return modelBuilder.build();
    }

}
