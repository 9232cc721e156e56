/*
 * Item that stacks to 1, with method_24359 applied to its settings.
 */
package de.pelsatix.elementarystaffs.item

import net.minecraft.class_1792

class FireMedallion : class_1792(class_1793().method_7889(1).method_24359())
