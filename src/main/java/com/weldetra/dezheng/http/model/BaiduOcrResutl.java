/*
 * Holds a parsed ID card recognition result. The top-level fields use underscore names while their
 * accessors use camel case, so code that maps by field name depends on the underscore names.
 * WordsResultDTO carries six recognised fields. Each of these is a small class pairing the
 * recognised text with a bounding box. Every field class declares its own identical LocationDTO,
 * so boxes are not shared types across fields. All values are object types, so anything never set
 * stays null.
 */
package com.weldetra.dezheng.http.model;

public class BaiduOcrResutl {
    /**
     * Boxed Integer, so an unset value reads as null rather than 0; unboxing it without a null
     * check throws NullPointerException.
     */
    private Integer idcard_number_type;
    /**
     * Status string kept exactly as received; nothing here interprets or checks its value.
     */
    private String image_status;
    /**
     * Long gives room for values beyond the int range; null when unset.
     */
    private Long log_id;
    /**
     * Null when unset, so chained calls such as getWordsResult().getName().getWords() need a null
     * check at each step.
     */
    private WordsResultDTO words_result;
    /**
     * Stored as given; nothing here checks it against how many of the six fields in words_result
     * are non-null.
     */
    private Integer words_result_num;

    public Integer getIdcardNumberType() {
        return idcard_number_type;
    }

    public String getImageStatus() {
        return image_status;
    }

    public Long getLogId() {
        return log_id;
    }

    public WordsResultDTO getWordsResult() {
        return words_result;
    }

    public Integer getWordsResultNum() {
        return words_result_num;
    }

    public void setIdcardNumberType(Integer idcard_number_type) {
        this.idcard_number_type = idcard_number_type;
    }

    public void setImageStatus(String image_status) {
        this.image_status = image_status;
    }

    public void setLogId(Long log_id) {
        this.log_id = log_id;
    }

    public void setWordsResult(WordsResultDTO words_result) {
        this.words_result = words_result;
    }

    public void setWordsResultNum(Integer words_result_num) {
        this.words_result_num = words_result_num;
    }

    /**
     * The six recognised fields are named with their labels and reached only through English-named
     * accessors, e.g. getAddress and setAddress read and write 住址.
     */
    public static class WordsResultDTO {

        /**
         * A mapper that matches by field name needs these exact labels, so renaming them to match
         * the accessors would change which values get filled.
         */
        private AddressDTO 住址;
        private IdNumberDTO 公民身份号码;
        private BirthDTO 出生;
        private NameDTO 姓名;
        private GenderDTO 性别;
        private EthnicityDTO 民族;


        /**
         * Each getter returns the stored DTO reference; edits made through it change this object.
         */
        public AddressDTO getAddress() {
            return 住址;
        }

        public IdNumberDTO getIdNumber() {
            return 公民身份号码;
        }

        public BirthDTO getBirth() {
            return 出生;
        }

        public NameDTO getName() {
            return 姓名;
        }

        public GenderDTO getGender() {
            return 性别;
        }

        public EthnicityDTO getEthnicity() {
            return 民族;
        }

        /**
         * Each setter accepts only the DTO class of its own slot, because every slot has a
         * distinct nested type.
         */
        public void setAddress(AddressDTO address) {
            this.住址 = address;
        }

        public void setIdNumber(IdNumberDTO idNumber) {
            this.公民身份号码 = idNumber;
        }

        public void setBirth(BirthDTO birth) {
            this.出生 = birth;
        }

        public void setName(NameDTO name) {
            this.姓名 = name;
        }

        public void setGender(GenderDTO gender) {
            this.性别 = gender;
        }

        public void setEthnicity(EthnicityDTO ethnicity) {
            this.民族 = ethnicity;
        }

        /**
         * Text and box for one recognised field: words holds the text, location the box. The five
         * classes below repeat this shape exactly.
         */
        public static class AddressDTO {
            private LocationDTO location;
            /**
             * Recognised text as received, with no trimming or format check; null when unset.
             */
            private String words;

            public LocationDTO getLocation() {
                return location;
            }

            public String getWords() {
                return words;
            }

            public void setLocation(LocationDTO location) {
                this.location = location;
            }

            public void setWords(String words) {
                this.words = words;
            }

            /**
             * Box given by its top-left corner plus width and height, all boxed Integers that may
             * be null. The far edges follow by addition, e.g. left 40 with width 300 ends at 340,
             * and top 20 with height 60 ends at 80.
             */
            public static class LocationDTO {
                private Integer height;
                private Integer left;
                private Integer top;
                private Integer width;

                public Integer getHeight() {
                    return height;
                }

                public Integer getLeft() {
                    return left;
                }

                public Integer getTop() {
                    return top;
                }

                public Integer getWidth() {
                    return width;
                }

                public void setHeight(Integer height) {
                    this.height = height;
                }

                public void setLeft(Integer left) {
                    this.left = left;
                }

                public void setTop(Integer top) {
                    this.top = top;
                }

                public void setWidth(Integer width) {
                    this.width = width;
                }
            }
        }

        /**
         * Same shape as AddressDTO, but with its own LocationDTO, so a box from the address slot
         * cannot be passed to setLocation here without copying its four values.
         */
        public static class IdNumberDTO {
            private LocationDTO location;
            private String words;

            public LocationDTO getLocation() {
                return location;
            }

            public String getWords() {
                return words;
            }

            public void setLocation(LocationDTO location) {
                this.location = location;
            }

            public void setWords(String words) {
                this.words = words;
            }

            /**
             * Separate copy of the box type with the same four Integer fields; nothing is shared
             * with the other slots' LocationDTO classes.
             */
            public static class LocationDTO {
                private Integer height;
                private Integer left;
                private Integer top;
                private Integer width;

                public Integer getHeight() {
                    return height;
                }

                public Integer getLeft() {
                    return left;
                }

                public Integer getTop() {
                    return top;
                }

                public Integer getWidth() {
                    return width;
                }

                public void setHeight(Integer height) {
                    this.height = height;
                }

                public void setLeft(Integer left) {
                    this.left = left;
                }

                public void setTop(Integer top) {
                    this.top = top;
                }

                public void setWidth(Integer width) {
                    this.width = width;
                }
            }
        }

        /**
         * Same text-plus-box shape. words is a plain String, so any date parsing is left to the
         * caller.
         */
        public static class BirthDTO {
            private LocationDTO location;
            private String words;

            public LocationDTO getLocation() {
                return location;
            }

            public String getWords() {
                return words;
            }

            public void setLocation(LocationDTO location) {
                this.location = location;
            }

            public void setWords(String words) {
                this.words = words;
            }

            /**
             * Box for the BirthDTO slot; each edge value stays null until set.
             */
            public static class LocationDTO {
                private Integer height;
                private Integer left;
                private Integer top;
                private Integer width;

                public Integer getHeight() {
                    return height;
                }

                public Integer getLeft() {
                    return left;
                }

                public Integer getTop() {
                    return top;
                }

                public Integer getWidth() {
                    return width;
                }

                public void setHeight(Integer height) {
                    this.height = height;
                }

                public void setLeft(Integer left) {
                    this.left = left;
                }

                public void setTop(Integer top) {
                    this.top = top;
                }

                public void setWidth(Integer width) {
                    this.width = width;
                }
            }
        }

        /**
         * Same text-plus-box shape as the other slots, with its own LocationDTO.
         */
        public static class NameDTO {
            private LocationDTO location;
            private String words;

            public LocationDTO getLocation() {
                return location;
            }

            public String getWords() {
                return words;
            }

            public void setLocation(LocationDTO location) {
                this.location = location;
            }

            public void setWords(String words) {
                this.words = words;
            }

            /**
             * Box for the NameDTO slot, independent of the other LocationDTO classes.
             */
            public static class LocationDTO {
                private Integer height;
                private Integer left;
                private Integer top;
                private Integer width;

                public Integer getHeight() {
                    return height;
                }

                public Integer getLeft() {
                    return left;
                }

                public Integer getTop() {
                    return top;
                }

                public Integer getWidth() {
                    return width;
                }

                public void setHeight(Integer height) {
                    this.height = height;
                }

                public void setLeft(Integer left) {
                    this.left = left;
                }

                public void setTop(Integer top) {
                    this.top = top;
                }

                public void setWidth(Integer width) {
                    this.width = width;
                }
            }
        }

        /**
         * Same text-plus-box shape. words is kept as a String, not converted to any enum or flag.
         */
        public static class GenderDTO {
            private LocationDTO location;
            private String words;

            public LocationDTO getLocation() {
                return location;
            }

            public String getWords() {
                return words;
            }

            public void setLocation(LocationDTO location) {
                this.location = location;
            }

            public void setWords(String words) {
                this.words = words;
            }

            /**
             * Box for the GenderDTO slot; width and height added to left and top give its far
             * edges.
             */
            public static class LocationDTO {
                private Integer height;
                private Integer left;
                private Integer top;
                private Integer width;

                public Integer getHeight() {
                    return height;
                }

                public Integer getLeft() {
                    return left;
                }

                public Integer getTop() {
                    return top;
                }

                public Integer getWidth() {
                    return width;
                }

                public void setHeight(Integer height) {
                    this.height = height;
                }

                public void setLeft(Integer left) {
                    this.left = left;
                }

                public void setTop(Integer top) {
                    this.top = top;
                }

                public void setWidth(Integer width) {
                    this.width = width;
                }
            }
        }

        /**
         * Same text-plus-box shape, the last of the six slots in WordsResultDTO.
         */
        public static class EthnicityDTO {
            private LocationDTO location;
            private String words;

            public LocationDTO getLocation() {
                return location;
            }

            public String getWords() {
                return words;
            }

            public void setLocation(LocationDTO location) {
                this.location = location;
            }

            public void setWords(String words) {
                this.words = words;
            }

            /**
             * Box for the EthnicityDTO slot; like every other copy, all four fields are nullable
             * Integers.
             */
            public static class LocationDTO {
                private Integer height;
                private Integer left;
                private Integer top;
                private Integer width;

                public Integer getHeight() {
                    return height;
                }

                public Integer getLeft() {
                    return left;
                }

                public Integer getTop() {
                    return top;
                }

                public Integer getWidth() {
                    return width;
                }

                public void setHeight(Integer height) {
                    this.height = height;
                }

                public void setLeft(Integer left) {
                    this.left = left;
                }

                public void setTop(Integer top) {
                    this.top = top;
                }

                public void setWidth(Integer width) {
                    this.width = width;
                }
            }
        }
    }
}
