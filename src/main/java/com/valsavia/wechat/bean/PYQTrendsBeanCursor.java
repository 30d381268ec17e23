/*
 * Stores PYQTrendsBean objects in two native calls, because five strings exceed the string slots
 * of one call. The first call sends four strings. The second sends likes with senderId, sortTag
 * and the location flag, and returns the id. After writing the id back, put attaches the store to
 * the entity and saves pending picture and comment links.
 */
package com.valsavia.wechat.bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

/**
 * Cursor class for PYQTrendsBean.
 */
public final class PYQTrendsBeanCursor extends Cursor<PYQTrendsBean> {
    static final class CursorFactory implements io.objectbox.internal.CursorFactory<PYQTrendsBean> {
        @Override
        public Cursor<PYQTrendsBean> createCursor(Transaction tx, long cursorHandle, BoxStore boxStore) {
            return new PYQTrendsBeanCursor(tx, cursorHandle, boxStore);
        }
    }

    /**
     * The same getter instance that the metadata class hands to the store.
     */
    private static final PYQTrendsBean_.PYQTrendsBeanIdGetter idGetter = PYQTrendsBean_.__ID_GETTER;

    private final static int __ID_senderId =PYQTrendsBean_.senderId.id;

    private final static int __ID_sortTag =PYQTrendsBean_.sortTag.id;

    private final static int __ID_time =PYQTrendsBean_.time.id;

    private final static int __ID_isShowLocation =PYQTrendsBean_.isShowLocation.id;

    private final static int __ID_locationCity =PYQTrendsBean_.locationCity.id;

    private final static int __ID_locationDetail =PYQTrendsBean_.locationDetail.id;

    private final static int __ID_content =PYQTrendsBean_.content.id;

    private final static int __ID_likes =PYQTrendsBean_.likes.id;

    @Override
    public long getId(PYQTrendsBean entity) {
        return idGetter.getId(entity);
    }

    public PYQTrendsBeanCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, PYQTrendsBean_.__INSTANCE, boxStore);
    }

    @Override
    public long put(PYQTrendsBean entity) {
        String time =entity.getTime();
        // Each string follows the same pattern: id 0 for null, so that field is not written.
        int __id2 =time!=null?__ID_time:0;
        String locationCity =entity.getLocationCity();
        int __id3 =locationCity!=null?__ID_locationCity:0;
        String locationDetail =entity.getLocationDetail();
        int __id4 =locationDetail!=null?__ID_locationDetail:0;
        String content =entity.getContent();
        int __id5 =content!=null?__ID_content:0;
        // The first call, with PUT_FLAG_FIRST, sends four of the five strings with key 0. Null
        // strings get id 0 and are skipped.
        collect400000(cursor, 0, PUT_FLAG_FIRST, __id2, time, __id3, locationCity, __id4, locationDetail, __id5, content);

        String likes =entity.getLikes();
        int __id8 =likes!=null?__ID_likes:0;


        // PUT_FLAG_COMPLETE completes the put begun above and supplies the real id. The boolean is
        // sent as 1 or 0, and sortTag is widened to long.
        long __assignedId =collect313311(cursor, entity.getId(), PUT_FLAG_COMPLETE, __id8, likes, 0,null, 0,null, 0,null, __ID_senderId, entity.getSenderId(), __ID_sortTag, entity.getSortTag(), __ID_isShowLocation, entity.isShowLocation()?1:0, 0,0, 0,0, 0,0, 0,0.0f, 0,0);

        // Set before the relations are applied, so new links to pictures and comments point at the
        // assigned id rather than 0.
        entity.setId(__assignedId);

        // Gives the entity's ToMany lists access to the store, which they need to load or save
        // links.
        attachBoxStore(entity);
        // Writes any additions or removals made to this list, inside the same transaction as the
        // put.
        checkApplyToManyToDb(entity.getPics(), PYQPicBean.class);
        checkApplyToManyToDb(entity.getComments(), PYQCommentsBean.class);

        return __assignedId;
    }

    private void attachBoxStore(PYQTrendsBean entity) {
        // boxStoreForEntities comes from the Cursor base class and is the store this cursor
        // belongs to.
        entity.__boxStore = boxStoreForEntities;
    }
}
