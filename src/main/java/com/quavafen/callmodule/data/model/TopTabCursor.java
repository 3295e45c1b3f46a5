package com.quavafen.callmodule.data.model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

/**
  * Cursor implementation for "TopTab". Operates on a given transaction with a cursor.
 */
 public final class TopTabCursor extends Cursor<TopTab> {
  private final static TopTab_.TopTabIdGetter ID_GETTER = TopTab_.__ID_GETTER;
  private final static int __ID_id = TopTab_.id.id;
  private final static int __ID_categoryId = TopTab_.categoryId.id;
  private final static int __ID_tabName = TopTab_.tabName.id;
  private final static int __ID_tabType = TopTab_.tabType.id;
  private final static int __ID_introduce = TopTab_.introduce.id;
  private final static int __ID_backgroundUrl = TopTab_.backgroundUrl.id;
  private final static int __ID_isSelect = TopTab_.isSelect.id;
  private final static int __ID_selecteIcon = TopTab_.selecteIcon.id;
  private final static int __ID_unselecteIcon = TopTab_.unselecteIcon.id;
  private final static int __ID_afterFontColor = TopTab_.afterFontColor.id;
  private final static int __ID_beforeFontColor = TopTab_.beforeFontColor.id;
  private final static int __ID_classify = TopTab_.classify.id;

  public TopTabCursor(Transaction tx, long rawCursor, BoxStore boxStore) {
    super(tx, rawCursor, TopTab_.__INSTANCE, boxStore);
  }

  @Internal
  static final class Factory implements CursorFactory<TopTab> {
    @Override
    public Cursor<TopTab> createCursor(Transaction tx, long rawCursor, BoxStore boxStore) {
      return new TopTabCursor(tx, rawCursor, boxStore);
    }
  }

  @Override
  public final long getId(TopTab entity) {
    return ID_GETTER.getId(entity);
  }

  @Override
  public final long put(TopTab entity) {
    String categoryId = entity.getCategoryId();
    int __id2 = categoryId != null ? __ID_categoryId : 0;
    String tabName = entity.getTabName();
    int __id3 = tabName != null ? __ID_tabName : 0;
    String introduce = entity.getIntroduce();
    int __id5 = introduce != null ? __ID_introduce : 0;
    String backgroundUrl = entity.getBackgroundUrl();
    int __id6 = backgroundUrl != null ? __ID_backgroundUrl : 0;
    // flag 1: first chunk of the put
    collect400000(cursor, 0, 1, __id2, categoryId, __id3, tabName, __id5, introduce, __id6, backgroundUrl);
    String selecteIcon = entity.getSelecteIcon();
    int __id7 = selecteIcon != null ? __ID_selecteIcon : 0;
    String unselecteIcon = entity.getUnselecteIcon();
    int __id8 = unselecteIcon != null ? __ID_unselecteIcon : 0;
    String afterFontColor = entity.getAfterFontColor();
    int __id9 = afterFontColor != null ? __ID_afterFontColor : 0;
    String beforeFontColor = entity.getBeforeFontColor();
    int __id10 = beforeFontColor != null ? __ID_beforeFontColor : 0;
    collect400000(cursor, 0, 0, __id7, selecteIcon, __id8, unselecteIcon, __id9, afterFontColor, __id10, beforeFontColor);
    String classify = entity.getClassify();
    int __id11 = classify != null ? __ID_classify : 0;
    // flag 2: last chunk, completes the put
    long __assignedId = collect313311(cursor, entity.getEntityId(), 2, __id11, classify, 0, null, 0, null, 0, null, __ID_id, entity.getId(), __ID_tabType, entity.getTabType(), __ID_isSelect, entity.isSelect() ? 1 : 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
    entity.setEntityId(__assignedId);
    return __assignedId;
  }
}
