/*
 * Lombok bean carrying a single String imageId property.
 */
package com.privivan.dhc.domain.image;

import lombok.Data;

@Data
public class Image {

	private String imageId;

}
