package unnamed;

/**
 * 表示一个布尔值条件测试。
 */
public interface BooleanPredicate {
  /**
   * 评估当前布尔条件是否成立。
   *
   * @param condition 要检查的布尔条件
   * @return 条件成立时返回 true，否则返回 false
   */
  boolean test(boolean condition);

  /**
   * 组合 {@link BooleanPredicate} 的工具类。
   */
  class BooleanPredicates {
    private BooleanPredicates() {
    }

    /**
     * 创建一个直接返回输入值的断言。
     *
     * @return 实现该条件的 {@link BooleanPredicate}
     */
    public static BooleanPredicate identity() {
      return new BooleanPredicate() {
        @Override
        public boolean test(boolean value) {
          return value;
        }
      };
    }

    /**
     * 创建一个与另一个断言逻辑或运算的断言。
     * 新的断言短路执行。
     *
     * @param a 要进行或运算的断言条件
     * @param b 要进行或运算的另一个断言条件
     * @return 两个条件的或运算新结果
     */
    public static BooleanPredicate or(BooleanPredicate a, BooleanPredicate b) {
      return new BooleanPredicate() {
        @Override
        public boolean test(boolean value) {
          //noinspection SimplifiableIfStatement
          if (a.test(value)) {
            return true;
          } else {
            return b.test(value);
          }
        }
      };
    }

    /**
     * 创建一个与另一个断言逻辑异或运算的断言。
     * 两个断言都会被执行。
     *
     * @param a 要进行异或运算的断言条件
     * @param b 要进行异或运算的另一个断言条件
     * @return 两个条件的异或运算新结果
     */
    public static BooleanPredicate xor(final BooleanPredicate a, final BooleanPredicate b) {
      return new BooleanPredicate() {
        @Override
        public boolean test(boolean value) {
          return a.test(value) ^ b.test(value);
        }
      };
    }

    /**
     * 创建一个与另一个断言逻辑与运算的断言。
     * 新的断言短路执行。
     *
     * @param a 要进行与运算的断言条件
     * @param b 要进行与运算的另一个断言条件
     * @return 两个条件的与运算新结果
     */
    public static BooleanPredicate and(BooleanPredicate a, BooleanPredicate b) {
      return new BooleanPredicate() {
        @Override
        public boolean test(boolean value) {
          //noinspection SimplifiableIfStatement
          if (a.test(value)) {
            return b.test(value);
          } else {
            return false;
          }
        }
      };
    }

    /**
     * 创建一个反转给定断言的新断言。
     *
     * @param f 要反转的断言
     * @return 反转的新逻辑条件
     */
    public static BooleanPredicate not(BooleanPredicate f) {
      return new BooleanPredicate() {
        @Override
        public boolean test(boolean value) {
          return !f.test(value);
        }
      };
    }
  }
}
