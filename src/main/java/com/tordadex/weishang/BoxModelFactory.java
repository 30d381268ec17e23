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

/**
 * Builds the stored-object model for the thirteen bean types. The schema bytes and the registered
 * beans describe the same set of entities.
 */
public class BoxModelFactory {
    /**
     * Registers beans in the same order as buildSchemaBytes declares entities. Keep the two lists
     * matching when an entity is added or removed.
     */
    public static BoxModel buildModel() {
        // The schema bytes are fully built before any bean is registered, so the model holds its
        // complete entity layout from construction.
        BoxModel boxModel = new BoxModel(buildSchemaBytes());
        boxModel.addBean(AliPayBillBean_.__INSTANCE);
        boxModel.addBean(BankCardBean_.__INSTANCE);
        boxModel.addBean(GroupTalkBean_.__INSTANCE);
        boxModel.addBean(PayProofBean_.__INSTANCE);
        boxModel.addBean(PYQBean_.__INSTANCE);
        boxModel.addBean(PYQCommentsBean_.__INSTANCE);
        boxModel.addBean(PYQPicBean_.__INSTANCE);
        boxModel.addBean(PYQTrendsBean_.__INSTANCE);
        boxModel.addBean(TradeHistoryBean_.__INSTANCE);
        boxModel.addBean(WechatContactBean_.__INSTANCE);
        boxModel.addBean(WechatLastMsgBean_.__INSTANCE);
        boxModel.addBean(WechatMsgBean_.__INSTANCE);
        boxModel.addBean(WechatRedPkgReceiveBean_.__INSTANCE);

        return boxModel;
    }

    /**
     * Each (index, long) pair acts as an identifier that other calls refer back to. Changing one
     * number means updating every place that repeats the same pair.
     */
    private static byte[] buildSchemaBytes() {
        SchemaBuilder modelBuilder = new SchemaBuilder();

        // Each header call repeats the highest-indexed pair of one kind declared below. 13 and its
        // long match PayProofBean's addKey, the highest entity index. Entity indices 1 to 13 are
        // each used once.
        modelBuilder.addHeader(13, 2852764639942297233L);
        // Matches the setRef pair on WechatRedPkgReceiveBean's receiverId, the only reference
        // declared.
        modelBuilder.addVersion(1, 9055822877116838715L);
        // Matches the first pair of the "pics" relation. 7 is the highest first index among the
        // relations.
        modelBuilder.addFlag(7, 1509079662712179018L);
        // In every entity, the addSortKey pair equals the setAttr pair of the field with the
        // highest attribute index. Here that is tradeStateValue (25). Adding a field with a higher
        // index means updating addSortKey too.
        SchemaBuilder.EntitySchemaBuilder entityBuilder = modelBuilder.addModel("AliPayBillBean");
        entityBuilder.addKey(12, 4363636650107010368L).addSortKey(25, 4153417585475093517L);
        entityBuilder.setFormat(1);
        // Every "id" field uses code 6 with flags 1. Other fields with codes 1, 5, 6 or 8 take
        // flags 4, and fields with codes 9 or 10 set no flags.
        entityBuilder.field("id", 6).setAttr(1, 495995720143125730L).setFlags(1);
        entityBuilder.field("type", 5).setAttr(2, 447816144337466122L).setFlags(4);
        // Attribute indices are neither contiguous nor in declaration order: this entity uses 1,
        // 2, 6, 7, 8, 9, 11, 12, 13 and 19 to 25. Fields keep the index they were given, so
        // existing fields are never renumbered.
        entityBuilder.field("tradeTime", 6).setAttr(6, 8135412790486739810L).setFlags(4);
        entityBuilder.field("billClassify", 9).setAttr(11, 1409736744899089736L);
        entityBuilder.field("money", 9).setAttr(8, 8678270392552356011L);
        entityBuilder.field("iconUrl", 9).setAttr(19, 8577808170105326273L);
        entityBuilder.field("iconSourceType", 5).setAttr(20, 8453205042750391206L).setFlags(4);
        entityBuilder.field("isShowTradeState", 1).setAttr(24, 6205524672258840840L).setFlags(4);
        entityBuilder.field("tradeStateValue", 9).setAttr(25, 4153417585475093517L);
        entityBuilder.field("tradeState", 5).setAttr(12, 5680617276618526510L).setFlags(4);
        entityBuilder.field("platformType", 9).setAttr(13, 3968037627281694370L);
        entityBuilder.field("isExpend", 1).setAttr(7, 1552860781723810918L).setFlags(4);
        entityBuilder.field("title", 9).setAttr(21, 5135403044754044693L);
        entityBuilder.field("monthInYear", 9).setAttr(9, 7590704710561236084L);
        entityBuilder.field("expend", 9).setAttr(22, 2214723045194045132L);
        entityBuilder.field("income", 9).setAttr(23, 9166748457630230497L);

        // Each entity is closed before the next addModel call. The same entityBuilder variable is
        // reused for all thirteen entities.
        entityBuilder.endEntity();
        entityBuilder = modelBuilder.addModel("BankCardBean");
        entityBuilder.addKey(5, 9044418940271411756L).addSortKey(6, 3563327313305564079L);
        entityBuilder.setFormat(1);

        entityBuilder.field("id", 6).setAttr(1, 2222336850655500261L).setFlags(1);
        entityBuilder.field("avatar", 9).setAttr(2, 5383859149241291007L);
        entityBuilder.field("bankName", 9).setAttr(3, 4674424723018319873L);
        entityBuilder.field("fullBankName", 9).setAttr(6, 3563327313305564079L);
        entityBuilder.field("bankNumber", 9).setAttr(4, 7651252753080092203L);
        entityBuilder.field("remark", 9).setAttr(5, 4695839925695698268L);

        entityBuilder.endEntity();
        entityBuilder = modelBuilder.addModel("GroupTalkBean");
        entityBuilder.addKey(6, 8398461295349766785L).addSortKey(6, 2641020671864092908L);
        entityBuilder.setFormat(1);

        entityBuilder.field("id", 6).setAttr(1, 5816462810551160397L).setFlags(1);
        entityBuilder.field("groupName", 9).setAttr(2, 8466353623617851684L);
        entityBuilder.field("groupBg", 9).setAttr(3, 2041624756287198123L);
        entityBuilder.field("groupMembers", 5).setAttr(4, 7094702872263125945L).setFlags(4);
        entityBuilder.field("isNoDisturbing", 1).setAttr(5, 8708149457272810058L).setFlags(4);
        entityBuilder.field("isShowNickName", 1).setAttr(6, 2641020671864092908L).setFlags(4);
        // The last pair points at an entity by its key: (1, 3954189135297085903L) is
        // WechatContactBean's addKey.
        entityBuilder.addRelation("groupMembersList", 3, 5798538686704185238L, 1, 3954189135297085903L);

        entityBuilder.endEntity();
        entityBuilder = modelBuilder.addModel("PayProofBean");
        entityBuilder.addKey(13, 2852764639942297233L).addSortKey(12, 1891527863681686333L);
        entityBuilder.setFormat(1);

        entityBuilder.field("id", 6).setAttr(1, 1226188340247592693L).setFlags(1);
        entityBuilder.field("type", 5).setAttr(2, 4836724921180447561L).setFlags(4);
        entityBuilder.field("typeName", 9).setAttr(3, 5605313274022073428L);
        entityBuilder.field("msgTime", 6).setAttr(4, 1857381673018900658L).setFlags(4);
        entityBuilder.field("money", 9).setAttr(5, 7441204384335180079L);
        entityBuilder.field("startTime", 9).setAttr(6, 4510692683762437853L);
        entityBuilder.field("finishTime", 9).setAttr(7, 392801257402392972L);
        entityBuilder.field("bankCard", 9).setAttr(8, 2605461314059961567L);
        entityBuilder.field("countNumber", 9).setAttr(9, 649115874967014763L);
        entityBuilder.field("countMoney", 9).setAttr(10, 3153667052788312898L);
        entityBuilder.field("receiveName", 9).setAttr(11, 2353185465262886315L);
        entityBuilder.field("payType", 9).setAttr(12, 1891527863681686333L);

        entityBuilder.endEntity();
        entityBuilder = modelBuilder.addModel("PYQBean");
        entityBuilder.addKey(7, 8691219843983014928L).addSortKey(6, 5915974086524564600L);
        entityBuilder.setFormat(1);

        entityBuilder.field("id", 6).setAttr(1, 1886919628922507908L).setFlags(1);
        entityBuilder.field("ownerId", 6).setAttr(2, 1200999745412988670L).setFlags(4);
        entityBuilder.field("cover", 9).setAttr(3, 5891053447152629508L);
        entityBuilder.field("isShowUnreadMsg", 1).setAttr(4, 338389854864453937L).setFlags(4);
        entityBuilder.field("unReadNum", 9).setAttr(5, 7596533805791995005L);
        entityBuilder.field("unReaderId", 6).setAttr(6, 5915974086524564600L).setFlags(4);
        // Target pair (9, 2737520524286196464L) is PYQTrendsBean's addKey.
        entityBuilder.addRelation("trends", 4, 6483689837823565064L, 9, 2737520524286196464L);

        entityBuilder.endEntity();
        entityBuilder = modelBuilder.addModel("PYQCommentsBean");
        // Unlike every other entity, this one has no setFormat call.
        entityBuilder.addKey(8, 8562504870080634788L).addSortKey(5, 3931060224677001580L);

        entityBuilder.field("id", 6).setAttr(1, 1663769621034404858L).setFlags(1);
        entityBuilder.field("type", 5).setAttr(2, 1204336426895421448L).setFlags(4);
        entityBuilder.field("commenter", 9).setAttr(3, 6485679987601530560L);
        entityBuilder.field("commenteder", 9).setAttr(4, 5142833042786331712L);
        entityBuilder.field("commentValue", 9).setAttr(5, 3931060224677001580L);

        entityBuilder.endEntity();
        entityBuilder = modelBuilder.addModel("PYQPicBean");
        entityBuilder.addKey(10, 4141909975180373802L).addSortKey(2, 1353911437242846130L);
        entityBuilder.setFormat(1);

        entityBuilder.field("id", 6).setAttr(1, 1166924646923012028L).setFlags(1);
        entityBuilder.field("pic", 9).setAttr(2, 1353911437242846130L);

        entityBuilder.endEntity();
        entityBuilder = modelBuilder.addModel("PYQTrendsBean");
        entityBuilder.addKey(9, 2737520524286196464L).addSortKey(10, 4226433089988702320L);
        entityBuilder.setFormat(1);

        entityBuilder.field("id", 6).setAttr(1, 1008652907400715418L).setFlags(1);
        entityBuilder.field("senderId", 6).setAttr(2, 7390564047913104312L).setFlags(4);
        entityBuilder.field("sortTag", 5).setAttr(10, 4226433089988702320L).setFlags(4);
        entityBuilder.field("time", 9).setAttr(3, 7728997713566102323L);
        entityBuilder.field("isShowLocation", 1).setAttr(4, 5265756054825776754L).setFlags(4);
        entityBuilder.field("locationCity", 9).setAttr(5, 3134858638859069122L);
        entityBuilder.field("locationDetail", 9).setAttr(6, 3186404512875625739L);
        entityBuilder.field("content", 9).setAttr(7, 3750928215889864423L);
        entityBuilder.field("likes", 9).setAttr(8, 3706992991671186178L);
        // The first pair (7, 1509079662712179018L) is repeated by the header's addFlag. The target
        // pair is PYQPicBean's addKey.
        entityBuilder.addRelation("pics", 7, 1509079662712179018L, 10, 4141909975180373802L);
        // Target pair (8, 8562504870080634788L) is PYQCommentsBean's addKey.
        entityBuilder.addRelation("comments", 6, 2337864365326717133L, 8, 8562504870080634788L);

        entityBuilder.endEntity();
        entityBuilder = modelBuilder.addModel("TradeHistoryBean");
        entityBuilder.addKey(11, 1154018588821320302L).addSortKey(10, 430496536838593690L);
        entityBuilder.setFormat(1);

        entityBuilder.field("id", 6).setAttr(1, 6908893355388779284L).setFlags(1);
        entityBuilder.field("type", 5).setAttr(2, 3246536556478066384L).setFlags(4);
        entityBuilder.field("iconUrl", 9).setAttr(3, 2358237628171986688L);
        entityBuilder.field("iconSourceType", 5).setAttr(4, 7620381791280443047L).setFlags(4);
        entityBuilder.field("content", 9).setAttr(5, 3372059371331543530L);
        entityBuilder.field("tradeTime", 6).setAttr(6, 8567295368952729773L).setFlags(4);
        entityBuilder.field("isExpend", 1).setAttr(7, 6070036742912113601L).setFlags(4);
        entityBuilder.field("money", 8).setAttr(8, 2611122243294547444L).setFlags(4);
        entityBuilder.field("monthInYear", 9).setAttr(9, 9037661309599807391L);
        entityBuilder.field("total", 9).setAttr(10, 430496536838593690L);

        entityBuilder.endEntity();
        entityBuilder = modelBuilder.addModel("WechatContactBean");
        entityBuilder.addKey(1, 3954189135297085903L).addSortKey(11, 1978329910925324870L);
        entityBuilder.setFormat(1);

        entityBuilder.field("id", 6).setAttr(1, 5331016788477626285L).setFlags(1);
        entityBuilder.field("name", 9).setAttr(2, 1139117837104928924L);
        entityBuilder.field("pingyin", 9).setAttr(3, 9080070668300799785L);
        entityBuilder.field("firstLetter", 9).setAttr(4, 876853344285009581L);
        entityBuilder.field("avatar", 9).setAttr(5, 6493454788193287758L);
        entityBuilder.field("avatarSrc", 5).setAttr(6, 8708091611344512531L).setFlags(4);
        entityBuilder.field("chatBG", 9).setAttr(7, 6454095558568312790L);
        entityBuilder.field("isMute", 1).setAttr(8, 2934689941448133558L).setFlags(4);
        entityBuilder.field("isStrongRemind", 1).setAttr(11, 1978329910925324870L).setFlags(4);
        entityBuilder.field("isInner", 1).setAttr(9, 6585517909932604577L).setFlags(4);
        entityBuilder.field("groupSort", 5).setAttr(10, 8722369539366483514L).setFlags(4);

        entityBuilder.endEntity();
        entityBuilder = modelBuilder.addModel("WechatLastMsgBean");
        entityBuilder.addKey(2, 7040531440264046864L).addSortKey(13, 5296949589294561683L);
        entityBuilder.setFormat(1);

        entityBuilder.field("id", 6).setAttr(1, 4215340123148781444L).setFlags(1);
        entityBuilder.field("isRoomChat", 1).setAttr(5, 8401447660688146157L).setFlags(4);
        entityBuilder.field("talkerID", 6).setAttr(6, 6583115120238986803L).setFlags(4);
        entityBuilder.field("senderID", 6).setAttr(13, 5296949589294561683L).setFlags(4);
        entityBuilder.field("msgContent", 9).setAttr(7, 2827054292249281215L);
        entityBuilder.field("time", 10).setAttr(8, 8889751488013125956L);
        entityBuilder.field("unReadCount", 5).setAttr(9, 8926378599636387050L).setFlags(4);

        entityBuilder.endEntity();
        entityBuilder = modelBuilder.addModel("WechatMsgBean");
        entityBuilder.addKey(3, 2201981001676378515L).addSortKey(18, 3723227579508156103L);
        entityBuilder.setFormat(1);

        entityBuilder.field("id", 6).setAttr(1, 6731072080261736860L).setFlags(1);
        entityBuilder.field("pid", 6).setAttr(2, 120404281989040228L).setFlags(4);
        entityBuilder.field("msgType", 5).setAttr(3, 1620730570825076532L).setFlags(4);
        entityBuilder.field("msgSenderID", 6).setAttr(4, 1667390339303848868L).setFlags(4);
        entityBuilder.field("msgTime", 10).setAttr(5, 9163044940933673433L);
        entityBuilder.field("content", 9).setAttr(6, 3509756024510046754L);
        entityBuilder.field("sortIndex", 5).setAttr(7, 7277193933231209763L).setFlags(4);
        entityBuilder.field("isRoomChat", 1).setAttr(8, 1496249004353656110L).setFlags(4);
        entityBuilder.field("talkerID", 6).setAttr(9, 4626514799936569093L).setFlags(4);
        entityBuilder.field("isRead", 1).setAttr(10, 358013746621368444L).setFlags(4);
        entityBuilder.field("moneySenderID", 6).setAttr(11, 934773368942286347L).setFlags(4);
        entityBuilder.field("money", 8).setAttr(12, 8908962034723256995L).setFlags(4);
        entityBuilder.field("moneyRemark", 9).setAttr(13, 6143408182056675600L);
        entityBuilder.field("isReceiveMoney", 1).setAttr(14, 427129547365646845L).setFlags(4);
        entityBuilder.field("receiveTime", 10).setAttr(15, 6176144052528238987L);
        entityBuilder.field("businessCardsId", 6).setAttr(17, 2560295100328022349L).setFlags(4);
        entityBuilder.field("isReceiveFinish", 1).setAttr(18, 3723227579508156103L).setFlags(4);
        // Target pair (4, 3063804122569445464L) is WechatRedPkgReceiveBean's addKey.
        entityBuilder.addRelation("redPkgReceives", 1, 3801424223964044444L, 4, 3063804122569445464L);

        entityBuilder.endEntity();
        entityBuilder = modelBuilder.addModel("WechatRedPkgReceiveBean");
        entityBuilder.addKey(4, 3063804122569445464L).addSortKey(4, 7333332292551524927L);
        entityBuilder.setFormat(1);

        entityBuilder.field("id", 6).setAttr(1, 4002210541378538683L).setFlags(1);
        entityBuilder.field("receiveTime", 10).setAttr(2, 193906123567124954L);
        entityBuilder.field("receiveMoney", 8).setAttr(3, 3384908910521070714L).setFlags(4);
        // The only refField in the schema, and the only field with code 11. It names
        // WechatContactBean as its target, so that entity must stay declared. The setRef pair is
        // repeated by the header's addVersion. Its attribute pair (4) is also this entity's
        // addSortKey.
        entityBuilder.refField("receiverId", "WechatContactBean", "receiver", 11).setAttr(4, 7333332292551524927L).setFlags(1548).setRef(1, 9055822877116838715L);

        entityBuilder.endEntity();

        // Called once per buildModel, after all thirteen entities have been ended.
        return modelBuilder.build();
    }

}
