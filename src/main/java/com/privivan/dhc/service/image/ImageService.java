/*
 * Declares the image operations: list a user's images, or those matching a user and category taken
 * from an ImageModel; save or update an image together with its uploaded multipart file; and load
 * one image by id as a Spring Resource for streaming back.
 */
package com.privivan.dhc.service.image;

import com.privivan.dhc.model.image.ImageModel;
import com.privivan.dhc.response.Response;

import java.util.List;

import org.springframework.core.io.Resource;
import org.springframework.web.multipart.MultipartFile;

public interface ImageService {

    public List<ImageModel> getImagesByUser(String userId) throws Exception;

    public Response saveImage(ImageModel model, MultipartFile multipartFile) throws Exception;

    public Response updateImage(ImageModel model, MultipartFile multipartFile) throws Exception;

    public Resource getImage(String imageId) throws Exception;

    /**
     * Takes a whole ImageModel rather than separate arguments, so the user and category filters
     * travel inside the model.
     */
    public List<ImageModel> getImagesByUserAndCategory(ImageModel model) throws Exception;

}
