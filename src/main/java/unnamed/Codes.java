package unnamed;

public class Codes {
    public interface ResultCodes {
        public static final int RESULT_1 = 1;
        public static final int RESULT_11 = 11;
        public static final int RESULT_31 = 31;
        public static final int RESULT_107 = 107;
        public static final int RESULT_108 = 108;
        public static final int RESULT_109 = 109;
        public static final int RESULT_148 = 148;
        public static final int RESULT_149 = 149;
        public static final int RESULT_150 = 150;
        public static final int RESULT_151 = 151;
        public static final int RESULT_152 = 152;
        public static final int RESULT_153 = 153;
        public static final int RESULT_154 = 154;
        public static final int RESULT_166 = 166;
        public static final int RESULT_167 = 167;
        public static final int RESULT_194 = 194;
        public static final int RESULT_195 = 195;
        public static final int RESULT_196 = 196;
        public static final int RESULT_197 = 197;
        public static final int RESULT_213 = 213;
        public static final int RESULT_214 = 214;
        public static final int RESULT_215 = 215;
        public static final int RESULT_216 = 216;
        public static final int RESULT_217 = 217;
        public static final int RESULT_344 = 344;
        public static final int RESULT_344B = 344;
        public static final int RESULT_344C = 344;
        public static final int RESULT_345 = 345;
        public static final int RESULT_346 = 346;
        public static final int RESULT_346B = 346;
        public static final int RESULT_346C = 346;
        public static final int RESULT_347 = 347;
        public static final int RESULT_347B = 347;
        public static final int RESULT_351 = 351;
        public static final int RESULT_352 = 352;
        public static final int RESULT_353 = 353;
        public static final int RESULT_354 = 354;
        public static final int RESULT_357 = 357;
        public static final int RESULT_357B = 357;
        public static final int RESULT_385 = 385;
        public static final int RESULT_385B = 385;
        public static final int RESULT_464 = 464;
    }
    public interface Options {
        public static final int OPTION_1 = 1;
        public static final int OPTION_2 = 2;
        public static final int OPTION_4 = 4;
    }
    public interface FlagCodes {
        public static final int FLAG_1 = 1;
    }
}
