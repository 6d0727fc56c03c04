/*
 * Fourteen topics with consecutive ids from 1 to 14.
 */
package pl.lordarex.ujk.tom.model.entities

enum class Topics(val id: Int)
{
    ABORTION(1),
    BIRTH_CONTROL(2),
    DIET(3),
    EUTHANASIA(4),
    FUTILE_MEDICAL_CARE(5),
    IN_VITRO(6),
    NURSING(7),
    RELATIONS(8),
    SURROUNDING(9),
    BIRTH(10),
    DEATH(11),
    BLOOD_TRANSFUSION(12),
    TRANSPLANTATION(13),
    CLERGY(14)
}
