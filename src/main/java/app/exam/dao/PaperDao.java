package app.exam.dao;

import app.exam.entity.SecretPaperEntitySub1;
import c.w.e1;
import c.w.h0;
import c.w.m0;
import c.w.o1;
import c.w.p2;

import java.util.List;

@h0
public interface PaperDao {
    @m0
    void delete(SecretPaperEntitySub1 paper);

    @e1(onConflict = 1)
    void insertOrReplace(SecretPaperEntitySub1... papers);

    @p2
    void update(SecretPaperEntitySub1 paper);

    @o1("SELECT * FROM SecretPaperEntitySub1")
    List<SecretPaperEntitySub1> getAll();



    @o1("SELECT * FROM SecretPaperEntitySub1 WHERE id == :id")
    List<SecretPaperEntitySub1> findById(String id);

    @o1("SELECT * FROM SecretPaperEntitySub1 WHERE examSub == :examSub  ORDER BY examQusNo ASC")
    List<SecretPaperEntitySub1> findByExamSubject(String examSub);

    /**
     * Returns the five rows that sort first by examQusNo.
     */
    @o1("SELECT * FROM SecretPaperEntitySub1 WHERE examSub == :examSub  ORDER BY examQusNo ASC  LIMIT 5")
    List<SecretPaperEntitySub1> findTop5ByExamSubject(String examSub);

    @o1("SELECT * FROM SecretPaperEntitySub1 WHERE answerStatus == :answerStatus ORDER BY examQusNo ASC")
    List<SecretPaperEntitySub1> findByAnswerStatus(String answerStatus);
    /**
     * vehicleType is matched with LIKE, so the argument is itself the pattern. Any % wildcards
     * must be added by the caller; without them only whole-value matches are returned.
     */
    @o1("SELECT * FROM SecretPaperEntitySub1 WHERE examSub == :examSub AND vehicleType LIKE :vehicleType ORDER BY examQusNo ASC")
    List<SecretPaperEntitySub1> findByExamSubjectAndVehicleType(String examSub, String vehicleType);


    @o1("SELECT * FROM SecretPaperEntitySub1 WHERE answerStatus == 1 ORDER BY examQusNo ASC")
    List<SecretPaperEntitySub1> findWithStatusOne();

    @o1("SELECT * FROM SecretPaperEntitySub1 WHERE answerStatus == 2 ORDER BY examQusNo ASC")
    List<SecretPaperEntitySub1> findWithStatusTwo();

    // every row whose answer status is not -1
    @o1("SELECT * FROM SecretPaperEntitySub1 WHERE answerStatus != -1 ORDER BY examQusNo ASC")
    List<SecretPaperEntitySub1> findAttempted();

    /**
     * There is no ORDER BY, so when several rows share a question number, which one is returned is
     * not fixed.
     */
    @o1("SELECT * FROM SecretPaperEntitySub1 WHERE examQusNo == :examQusNo LIMIT 1")
    SecretPaperEntitySub1 findByQuestionNo(String examQusNo);

    /**
     * The same LIKE rule applies: the caller supplies any wildcards.
     */
    @o1("SELECT * FROM SecretPaperEntitySub1 WHERE  vehicleType LIKE :vehicleType ORDER BY examQusNo ASC")
    List<SecretPaperEntitySub1> findByVehicleType(String vehicleType);

    @o1("SELECT * FROM SecretPaperEntitySub1 WHERE isSynch == :isSynch ORDER BY examQusNo ASC")
    List<SecretPaperEntitySub1> findBySyncStatus(int isSynch);

    /**
     * Removes every row, with no filter.
     */
    @o1("DELETE FROM SecretPaperEntitySub1")
    void deleteAll();
}
