/*
 * Builds random passwords from ASCII character classes. Single-character helpers draw uppercase
 * letters, lowercase letters, digits or punctuation as offsets into the ASCII table. Each mixing
 * method fills a String array whose leading slots go to classes sized as random tenths of the
 * length, with the remaining slots lowercase, or uppercase in randomMixed. It then shuffles the
 * array so the class blocks are scattered and joins it. Random values come from SecureRandom
 * instances created inside each call, and no state is kept between calls.
 */
package app.util;

import java.security.SecureRandom;
import java.util.Random;

public class PasswordGenerator {

    /**
     * 产生大写随机字母
     */
    public static String randomUpperLetter() {
        // randomChar(26, 65) yields code points 65 to 90, 'A' to 'Z'.
        return String.valueOf(randomChar(26, 65));
    }

    /**
     * 产生小写随机字母
     */
    public static String randomLowerLetter() {
        final Random random = new Random();
        // randomChar(26, 97) yields code points 97 to 122, 'a' to 'z'.
        return String.valueOf(randomChar(26, 97));
    }

    /**
     * 产生任意长度随机数字
     *
     * @param length 随机字符串长度
     * @return 随机数字
     */
    public static String randomDigits(int length) {
        // A zero or negative length skips the loop and returns "".
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < length; i++) {
            sb.append(randomDigit());
        }
        return sb.toString();
    }

    /**
     * 产生0-9的随机数字
     */
    public static int randomDigit() {
        return new SecureRandom().nextInt(10);
    }

    /**
     * 产生随机特殊字符
     */
    public static String randomSymbol() {
        Random random = new SecureRandom();
        // type is 1 to 4 with equal chance, so each block below gets a quarter of the draws
        // regardless of its size.
        int type = random.nextInt(4) + 1;
        char result;
        // The four blocks together cover printable ASCII that is neither letter, digit nor space:
        // 33 to 47 ('!' to '/'), 58 to 64 (':' to '@'), 91 to 96 ('[' to '`') and 123 to 126 ('{'
        // to '~').
        switch (type) {
            case 1:
                result = randomChar(15, 33);
                break;
            case 2:
                result = randomChar(7, 58);
                break;
            case 3:
                result = randomChar(6, 91);
                break;
            case 4:
                result = randomChar(4, 123);
                break;
            default:
                result = randomChar(33, 15);
        }
        return String.valueOf(result);
    }

    /**
     * The first argument is the number of possible values and the second the lowest one, giving a
     * result in [min, min + max - 1]: randomInt(5, 1) gives 1 to 5 and randomInt(10, 0) gives 0 to
     * 9. A max of zero or less makes nextInt throw IllegalArgumentException.
     */
    public static int randomInt(int max, int min) {
        final Random random = new SecureRandom();
        return random.nextInt(max) + min;
    }

    /**
     * Uses the same range rule as randomInt, cast to a char, so randomChar(15, 33) gives '!' to
     * '/'.
     */
    public static char randomChar(int max, int min) {
        Random random = new SecureRandom();
        return (char) (random.nextInt(max) + min);
    }

    /**
     * 随机生成密码，格式：小写字母+大写字母
     *
     * @param total 生成密码的总的位数
     * @return
     */
    public static String randomMixed(int total) {
        StringBuffer sb = new StringBuffer();
        // k is 1 to 5 and count is k tenths of total, truncated. With total 10 and k 3 this gives
        // 3 lowercase and 7 uppercase; with total 8 and k 1, 0.8 truncates to 0 and every
        // character is uppercase. A negative total fails at the array allocation with
        // NegativeArraySizeException.
        int count = (int) (randomInt(5, 1) * 0.1 * total);
        System.out.print(count);
        System.out.println("\n");

        /** 字符数组 */
        String[] charArr = new String[total];
        // 产生小写字母+大写字母
        for (int i = 0; i < total; i++) {
            // Slots below count get lowercase letters and the rest get uppercase.
            charArr[i] = i < count ? randomLowerLetter() : randomUpperLetter();
        }

        /** 数组打乱(打散数组元素)，防止出现小写字母在前，大写字母在后 */
        shuffle(charArr);

        for (int i = 0; i < total; i++) {
            sb.append(charArr[i]);
        }
        return sb.toString();
    }

    /**
     * 打散数组元素(乱序)
     *
     * @param <T>
     * @param arr 目标
     */
    public static <T> void shuffle(T[] arr) {
        int currentIndex, randomIndex;
        Random random = new SecureRandom();
        // The loop has no update clause: i-- inside nextInt does it, and nextInt sees i before the
        // decrement, so the random index can equal currentIndex and leave that element in place.
        // For length 3, slot 2 swaps with any of 0 to 2, then slot 1 with 0 or 1, then slot 0 with
        // itself. An empty array skips the loop.
        for (int i = arr.length; i > 0; ) {
            currentIndex = i - 1;
            /** 产生[0, i) 的随机索引值 */
            randomIndex = random.nextInt(i--);
            swap(arr, randomIndex, currentIndex);
        }
    }

    /**
     * 交换局数组的两个元素
     *
     * @param <T>
     * @param arr 目标
     * @param i   下标
     * @param j   下标
     */
    public static <T> void swap(T[] arr, int i, int j) {
        // Equal indices leave the array unchanged; an out-of-range index throws
        // ArrayIndexOutOfBoundsException before anything is written.
        T temp = arr[i];
        arr[i] = arr[j];
        arr[j] = temp;
    }

    /**
     * 采用"特殊字符+数字+字母(大+小)"的规则生成密码，
     * 其中特殊字符、数字、大写字母各占一到两成，其余为小写字母
     *
     * @param length 密码长度
     * @return 随机密码
     */
    public static String randomAlphaNumeric(int length) {
        final StringBuffer result = new StringBuffer();

        // Each count is 1 or 2 tenths of length, truncated. With length 12 and picks 2, 1, 2 the
        // counts are 2, 1 and 2. Any length under 5 makes every count 0 (4 × 0.2 = 0.8), so the
        // password is all lowercase.
        final int number = (int) (randomInt(2, 1) * 0.1 * length);
        final int bigChar = (int) (randomInt(2, 1) * 0.1 * length);
        final int smallChar = (int) (randomInt(2, 1) * 0.1 * length);

        /** 字符数组 */
        String charArr[] = new String[length];

        /** 产生特殊字符+数字+字母(大+小) **/
        for (int i = 0; i < length; i++) {
            String str;
            // The thresholds add up: the first number slots get symbols, the next bigChar get
            // digits, the next smallChar get uppercase letters and the rest lowercase. With 2, 1,
            // 2 and length 12 that means slots 0–1, 2, 3–4 and 5–11 before shuffling.
            if (i < number) {
                str = randomSymbol();
            } else if (i < number + bigChar) {
                str = String.valueOf(randomInt(10, 0));
            } else if (i < number + bigChar + smallChar) {
                str = randomUpperLetter();
            } else {
                str = randomLowerLetter();
            }
            charArr[i] = str;
        }

        /** 数组打乱 */
        shuffle(charArr);
        // Joins the slots in their shuffled order; a length of 0 gives "".
        for (int i = 0; i < length; i++) {
            result.append(charArr[i]);
        }
        return result.toString();
    }

    /**
     * 采用"数字+字母(大+小)"的规则生成密码，
     * 其中数字、大写字母各占一到四成，其余为小写字母
     *
     * @param length 密码长度
     * @return 随机密码
     */
    public static String randomDigitsAndLetters(int length) {
        final StringBuffer result = new StringBuffer();

        // Each count is 1 to 4 tenths of length, so together they take at most eight tenths and at
        // least a fifth of the slots stay lowercase. With length 10 and picks 4 and 2, there are 4
        // digits, 2 uppercase and 4 lowercase.
        final int number = (int) (randomInt(4, 1) * 0.1 * length);
        final int bigChar = (int) (randomInt(4, 1) * 0.1 * length);

        /** 字符数组 */
        String charArr[] = new String[length];

        /** 产生数字+字母(大+小) **/
        for (int i = 0; i < length; i++) {
            String str;
            // The first number slots get digits 0 to 9 and the next bigChar get uppercase letters.
            if (i < number) {
                str = String.valueOf(randomInt(10, 0));
            } else if (i < number + bigChar) {
                str = randomUpperLetter();
            } else {
                str = randomLowerLetter();
            }
            charArr[i] = str;
        }

        /** 数组打乱 */
        shuffle(charArr);
        for (int i = 0; i < length; i++) {
            result.append(charArr[i]);
        }
        return result.toString();
    }

    /**
     * 采用"特殊字符+字母(大+小)"的规则生成密码，
     * 其中特殊字符、大写字母各占一到两成，其余为小写字母
     *
     * @param length 密码长度
     * @return 随机密码
     */
    public static String randomLettersAndDigits(int length) {
        final StringBuffer result = new StringBuffer();

        // Each count is 1 or 2 tenths of length. With length 20 and picks 1 and 2, there are 2
        // symbols, 4 uppercase and 14 lowercase, and no digits are produced.
        final int number = (int) (randomInt(2, 1) * 0.1 * length);
        final int bigChar = (int) (randomInt(2, 1) * 0.1 * length);

        /** 字符数组 */
        String charArr[] = new String[length];

        /** 产生特殊字符+字母(大+小) **/
        for (int i = 0; i < length; i++) {
            String str;
            // The first number slots get punctuation from randomSymbol and the next bigChar get
            // uppercase letters.
            if (i < number) {
                str = randomSymbol();
            } else if (i < number + bigChar) {
                str = randomUpperLetter();
            } else {
                str = randomLowerLetter();
            }
            charArr[i] = str;
        }

        /** 数组打乱 */
        shuffle(charArr);
        for (int i = 0; i < length; i++) {
            result.append(charArr[i]);
        }
        return result.toString();
    }

}
