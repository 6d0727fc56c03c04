/*
 * Topic entry whose equality and hash rest only on id and name. shortText, longText and the
 * mutable isExpanded and animate flags are ignored, so topics differing only there compare equal.
 */
package pl.lordarex.ujk.tom.model.entities

data class Topic(
        val id: Int,
        val name: String,
        val shortText: String,
        val longText: String
)
{
    var isExpanded: Boolean = false
    var animate: Boolean = false
    
    override fun equals(other: Any?): Boolean
    {
        if (this === other)
        {
            return true
        }
        if (other?.javaClass != Topic::class.java)
        {
            return false
        }
        other as Topic
        if (this.id != other.id)
        {
            return false
        }
        if (this.name != other.name)
        {
            return false
        }
        return true
    }
    
    override fun hashCode(): Int
    {
        var result = id
        // Example: id 3 and a name hash of h give 31 * 3 + h = 93 + h.
        result = 31 * result + name.hashCode()
        return result
    }
}
