/*
 * Base class for every exam record entity, holding a state and the deleted and selected flags. It
 * is not an entity itself, so Room stores state as a column of each subclass table, while the two
 * @Ignore flags live in memory only.
 */
package app.data.entity;

import androidx.room.Ignore;

public class ExamRecord {
    /**
     * Returns a base record with state -1 and both flags cleared.
     */
    public static ExamRecord create(ExamQuestion question) {
        ExamRecord examRecord = new ExamRecord();
        examRecord.setState(-1);
        examRecord.setDeleted(false);
        examRecord.setSelected(false);
        return examRecord;
    }

    /**
     * Kept out of every table, so it reads false on each load.
     */
    @Ignore
    public boolean deleted;
    @Ignore
    public boolean selected;
    // -1 until an answer state is set
    public int state = -1;

    public int getState() {
        return state;
    }

    public boolean isSelected() {
        return selected;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }
}
