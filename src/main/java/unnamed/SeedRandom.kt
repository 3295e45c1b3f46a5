package unnamed

import java.util.Random

/** Random numbers from a seed. */
class SeedRandom private constructor(seed: Long) {
    private val random = Random(seed)

    /** A number from [from] up to, not including, [until]. */
    fun nextInt(from: Int, until: Int): Int = from + random.nextInt(until - from)

    companion object {
        @JvmStatic
        fun of(seed: Long) = SeedRandom(seed)
    }
}
