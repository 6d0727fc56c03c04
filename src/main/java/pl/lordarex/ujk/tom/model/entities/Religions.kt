/*
 * Lists religions by numeric id, each tied to a drawable for its icon. fromId turns a stored id
 * back into the matching constant.
 */
package pl.lordarex.ujk.tom.model.entities

import pl.lordarex.ujk.tom.R

/**
 * Ids are not contiguous: 5 has no constant, so valid ids are 1–4 and 6–11.
 */
enum class Religions(val id: Int)
{
    BUDDHISM(1)
    {
        override val iconId = R.drawable.human_buddhism
    },
    GREEK_CATHOLIC(2)
    {
        override val iconId = R.drawable.human_greek_catholic
    },
    HINDUISM(3)
    {
        override val iconId = R.drawable.human_hinduism
    },
    ISLAM(4)
    {
        override val iconId = R.drawable.human_islam
    },
    CATHOLIC(6)
    {
        override val iconId = R.drawable.human_catholic
    },
    ORTHODOX_CATHOLIC(7)
    {
        override val iconId = R.drawable.human_romperf
    },
    ROMANI(8)
    {
        override val iconId = R.drawable.human_spiaton
    },
    JEHOVAH(9)
    {
        override val iconId = R.drawable.human_jehovah
    },
    JUDAISM(10)
    {
        override val iconId = R.drawable.human_jewish
    },
    PROTESTANTISM(11)
    {
        // Shares the same drawable as CATHOLIC.
        override val iconId = R.drawable.human_catholic
    };
    
    /**
     * Each constant overrides this with an R.drawable resource id.
     */
    abstract val iconId: Int
    
    companion object
    {
        // Matches by explicit when branches, not by scanning values(), so a new constant also
        // needs a branch here. For example, fromId(6) returns CATHOLIC, while fromId(5) or
        // fromId(0) throws RuntimeException.
        fun fromId(id: Int): Religions
        {
            return when (id)
            {
                1 ->
                {
                    Religions.BUDDHISM
                }
                2 ->
                {
                    Religions.GREEK_CATHOLIC
                }
                3 ->
                {
                    Religions.HINDUISM
                }
                4 ->
                {
                    Religions.ISLAM
                }
                6 ->
                {
                    Religions.CATHOLIC
                }
                7 ->
                {
                    Religions.ORTHODOX_CATHOLIC
                }
                8 ->
                {
                    Religions.ROMANI
                }
                9 ->
                {
                    Religions.JEHOVAH
                }
                10 ->
                {
                    Religions.JUDAISM
                }
                11 ->
                {
                    Religions.PROTESTANTISM
                }
                else -> throw RuntimeException("Unexpected religion id: $id!")
            }
        }
    }
}
