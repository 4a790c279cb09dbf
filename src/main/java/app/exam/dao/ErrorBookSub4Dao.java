package app.exam.dao;

import c.w.e1;
import c.w.h0;
import c.w.m0;
import c.w.o1;
import c.w.p2;

import app.data.entity.SubjectExamAnswer;

import java.util.List;

/**
 * Data Access Object for the ErrorBookEntitySub4 table.
 */
@h0
public interface ErrorBookSub4Dao {
    @o1("SELECT * FROM ErrorBookEntitySub4")
    List<SubjectExamAnswer> getAll();

    /**
     * With LIMIT 1 and no ORDER BY, the row returned among duplicates is not fixed. A null
     * examQusNo matches no row.
     */
    @o1("SELECT * FROM ErrorBookEntitySub4 WHERE examQusNo == :examQusNo LIMIT 1")
    SubjectExamAnswer getByExamQusNo(String examQusNo);

    @o1("SELECT * FROM ErrorBookEntitySub4 WHERE examSub == :examSub  ORDER BY examQusNo ASC")
    List<SubjectExamAnswer> getBySub(String examSub);

    @o1("SELECT * FROM ErrorBookEntitySub4 WHERE isSynch == :isSynch ORDER BY examQusNo ASC")
    List<SubjectExamAnswer> getBySynch(int isSynch);

    @o1("SELECT * FROM ErrorBookEntitySub4 WHERE examChapterId == :chapterId ORDER BY examQusNo ASC")
    List<SubjectExamAnswer> getByChapter(int chapterId);

    /**
     * The comparison is strict, so a row whose answerTime equals dayTimestamp is excluded.
     */
    @o1("SELECT * FROM ErrorBookEntitySub4 WHERE answerTime > :dayTimestamp ORDER BY examQusNo ASC")
    List<SubjectExamAnswer> getAfterTime(long dayTimestamp);

    /**
     * vehicleType uses LIKE, so % and _ act as wildcards.
     */
    @o1("SELECT * FROM ErrorBookEntitySub4 "
            + "WHERE examSub == :examSub AND vehicleType LIKE :vehicleType ORDER BY examQusNo ASC")
    List<SubjectExamAnswer> getBySubAndVehicle(String examSub, String vehicleType);


    /**
     * A null examQusNo matches no row, so nothing is deleted.
     */
    @o1("DELETE FROM ErrorBookEntitySub4 WHERE examQusNo == :examQusNo")
    void deleteByExamQusNo(String examQusNo);

    // 1: replace existing rows on conflict
    @e1(onConflict = 1)
    void insertAll(SubjectExamAnswer... entities);

    @p2
    void update(SubjectExamAnswer entity);

    @m0
    void delete(SubjectExamAnswer entity);

    /**
     * Removes every row of the table.
     */
    @o1("DELETE FROM ErrorBookEntitySub4")
    void deleteAll();
}
